/*
 * Holds one dictionary model of any type, set once in the constructor and exposed read-only.
 */
package zenvafen.dictionary.data.model.dictionary;

public class DictionaryWrapper< T >
{
    private T dictionaryModel;

    public DictionaryWrapper(T dictionaryModel)
    {
        this.dictionaryModel = dictionaryModel;
    }

    public T getDictionaryModel() {
        return dictionaryModel;
    }
}
