package zenvafen.dictionary.data.model.oxford;

import java.util.List;

/**
 * An Oxford entries response. The V1 and V2 subclasses hold the "results" field in their own shape.
 */
public abstract class OxfordModel {

    /**
     * Typed with the abstract Result, so callers need not tell V1 from V2.
     */
    public abstract List<Result> getResults();

    public abstract void setResults(List<Result> results);
}
