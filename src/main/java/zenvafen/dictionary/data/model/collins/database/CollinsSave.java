/*
 * Holder used with CollinsModel. The JSON is the kept form, and generateCollinsModel rebuilds the
 * model from it when asked; the word and code pair says which lookup the JSON answers.
 */
package zenvafen.dictionary.data.model.collins.database;

import com.google.gson.Gson;

import zenvafen.dictionary.data.model.collins.CollinsModel;

/**
 * Cached Collins lookup for one word and dictionary code: the raw JSON and the model parsed from it.
 */
public class CollinsSave {

    private Long id;

    private String word;
    private String code;

    private String collinsJsonData;

    /**
     * Never stored; stays null until generateCollinsModel runs.
     */
    private CollinsModel collinsModel;

    public CollinsSave(Long id, String word, String code, String collinsJsonData) {
        this.id = id;
        this.word = word;
        this.code = code;
        this.collinsJsonData = collinsJsonData;
    }

    public CollinsSave() {
    }

    /**
     * Malformed JSON throws from Gson before the assignment, so the previous model stays, and null
     * JSON gives a null model.
     */
    public void generateCollinsModel(Gson gson) {
        this.collinsModel = gson.fromJson(this.collinsJsonData, CollinsModel.class);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCollinsJsonData() {
        return collinsJsonData;
    }

    /**
     * Leaves collinsModel as it was, so run generateCollinsModel again to make getCollinsModel
     * match the new JSON.
     */
    public void setCollinsJsonData(String collinsJsonData) {
        this.collinsJsonData = collinsJsonData;
    }

    public CollinsModel getCollinsModel() {
        return collinsModel;
    }
}
