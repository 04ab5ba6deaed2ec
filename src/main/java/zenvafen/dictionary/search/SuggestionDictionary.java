/*
 * Pairs one dictionary with the suggestion words it produced. Its name and order position are read
 * from the wrapped model, which is checked against the online and offline dictionary model types.
 * Both getters read dictionaryWrapper without a null check, so the wrapper passed to the
 * constructor must not be null.
 */
package zenvafen.dictionary.search;

import java.util.List;

import zenvafen.dictionary.data.model.dictionary.DictionaryWrapper;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;

public class SuggestionDictionary {
  private DictionaryWrapper dictionaryWrapper;
  private List<String> suggestions;

  public SuggestionDictionary(DictionaryWrapper dictionaryWrapper, List<String> suggestions) {
    this.dictionaryWrapper = dictionaryWrapper;
    this.suggestions = suggestions;
  }

  public String getDictionaryName() {
    Object dictionaryModel = dictionaryWrapper.getDictionaryModel();

    // A model of neither type gives an empty name.
    String name = "";
    if (dictionaryModel instanceof OnlineDictionaryModel) {
      name = ((OnlineDictionaryModel)dictionaryModel).getDictionaryName();
    }

    if (dictionaryModel instanceof OfflineDictionaryModel) {
      name = ((OfflineDictionaryModel)dictionaryModel).getDictionaryName();
    }

    return name;
  }

  public List<String> getSuggestions() {
    return suggestions;
  }

  public int getDictionaryOrder() {
    Object dictionaryModel = dictionaryWrapper.getDictionaryModel();

    // A model of neither type gives order 0. For example, an offline model with position 3 gives
    // 3.
    int order = 0;
    if (dictionaryModel instanceof OnlineDictionaryModel) {
      order = ((OnlineDictionaryModel)dictionaryModel).getOrderPosition();
    }
    if (dictionaryModel instanceof OfflineDictionaryModel) {
      order = ((OfflineDictionaryModel)dictionaryModel).getOrderPosition();
    }

    return order;
  }

  public DictionaryWrapper getDictionaryWrapper() {
    return dictionaryWrapper;
  }
}
