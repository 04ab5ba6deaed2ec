package zenvafen.dictionary.data.model.oxford.thesaurus;

import java.util.List;

/**
 * One headword of an Oxford thesaurus response; the subclasses hold "lexicalEntries" in their own shape.
 */
public abstract class Result {

    /**
     * Abstract type, so callers walk V1 and V2 results alike.
     */
    public abstract List<LexicalEntry> getLexicalEntries();

    public abstract void setLexicalEntries(List<LexicalEntry> lexicalEntries);
}
