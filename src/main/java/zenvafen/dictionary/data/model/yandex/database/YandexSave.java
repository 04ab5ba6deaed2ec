/*
 * Holds a word, a dictionary code and the raw Yandex JSON. It rebuilds the YandexModel from that
 * JSON only when generateYandexModel is called.
 */
package zenvafen.dictionary.data.model.yandex.database;

import com.google.gson.Gson;

import zenvafen.dictionary.data.model.yandex.YandexModel;

/**
 * Cached Yandex lookup for one word and dictionary code: the raw JSON and the model parsed from it.
 */
public class YandexSave {

    private Long id;

    private String word;
    private String code;

    private String yandexJsonData;

    /**
     * Never stored; stays null until generateYandexModel runs.
     */
    private YandexModel yandexModel;

    public YandexSave(Long id, String word, String code, String yandexJsonData) {
        this.id = id;
        this.word = word;
        this.code = code;
        this.yandexJsonData = yandexJsonData;
    }

    public YandexSave() {
    }

    /**
     * If Gson cannot parse the JSON it throws before the assignment, so the previous model is
     * kept; null JSON makes the model null.
     */
    public void generateYandexModel(Gson gson) {
        this.yandexModel = gson.fromJson(this.yandexJsonData, YandexModel.class);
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

    public String getYandexJsonData() {
        return yandexJsonData;
    }

    /**
     * Changing the JSON leaves yandexModel alone, so call generateYandexModel again to bring the
     * two back in line.
     */
    public void setYandexJsonData(String yandexJsonData) {
        this.yandexJsonData = yandexJsonData;
    }

    public YandexModel getYandexModel() {
        return yandexModel;
    }
}
