/*
 * Plain holder that the database manager fills and reads. The JSON is the kept form, and
 * generateCambridgeModel rebuilds the model from it; the manager calls it on both insert and read.
 */
package zenvafen.dictionary.data.model.cambridge.database;

import com.google.gson.Gson;

import zenvafen.dictionary.data.model.cambridge.CambridgeModel;

/**
 * Cached Cambridge lookup for one word and dictionary code: the raw JSON and the model parsed from it.
 */
public class CambridgeSave {

    private Long id;

    private String word;
    private String code;

    private String cambridgeJsonData;

    /**
     * Never stored; stays null until generateCambridgeModel runs.
     */
    private CambridgeModel cambridgeModel;

    public CambridgeSave(Long id, String word, String code, String cambridgeJsonData) {
        this.id = id;
        this.word = word;
        this.code = code;
        this.cambridgeJsonData = cambridgeJsonData;
    }

    public CambridgeSave() {
    }

    /**
     * Parses cambridgeJsonData with the given Gson. Malformed JSON throws from Gson before the
     * assignment, so the old model stays in place, and null JSON yields a null model.
     */
    public void generateCambridgeModel(Gson gson) {
        this.cambridgeModel = gson.fromJson(this.cambridgeJsonData, CambridgeModel.class);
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

    public String getCambridgeJsonData() {
        return cambridgeJsonData;
    }

    /**
     * Does not re-parse, so call generateCambridgeModel afterwards; otherwise getCambridgeModel
     * keeps returning the model of the old JSON.
     */
    public void setCambridgeJsonData(String cambridgeJsonData) {
        this.cambridgeJsonData = cambridgeJsonData;
    }

    public CambridgeModel getCambridgeModel() {
        return cambridgeModel;
    }
}
