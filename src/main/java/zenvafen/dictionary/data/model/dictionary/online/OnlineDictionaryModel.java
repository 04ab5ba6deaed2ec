/*
 * A greenDAO entity, one row per online dictionary: display name, code, host key, sort position
 * and an enabled flag. OnlineDictionaryDatabaseManager creates, queries and updates these rows.
 */
package zenvafen.dictionary.data.model.dictionary.online;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * generateConstructors = false keeps greenDAO from generating constructors, so the two
 * hand-written ones below are used.
 */
@Entity(
        generateConstructors = false
)
public class OnlineDictionaryModel {
    /**
     * Null until insert, when the autoincremented key is assigned; update relies on it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String dictionaryName;
    private String dictionaryCode;
    /**
     * Holds one of the host constants below, copied from the pre-install JSON's dictType.
     */
    private String dictionaryHost;
    /**
     * The ascending sort key for every manager query.
     */
    private int orderPosition;
    private boolean enable;

    /**
     * These values must match the dictType strings in the pre-install JSON, since host filters and
     * default enabling compare them with equals.
     */
    public static final String OXFORD_DICTIONARY = "OXFORD_DICTIONARY";
    public static final String YANDEX_DICTIONARY = "YANDEX_DICTIONARY";
    public static final String COLLINS_DICTIONARY = "COLLINS_DICTIONARY";
    public static final String CAMBRIDGE_DICTIONARY = "CAMBRIDGE_DICTIONARY";

    public OnlineDictionaryModel(Long id, String dictionaryName, String dictionaryCode, String dictionaryHost, int orderPosition, boolean enable) {
        this.id = id;
        this.dictionaryName = dictionaryName;
        this.dictionaryCode = dictionaryCode;
        this.dictionaryHost = dictionaryHost;
        this.orderPosition = orderPosition;
        this.enable = enable;
    }

    public OnlineDictionaryModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDictionaryName() {
        return this.dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public String getDictionaryCode() {
        return this.dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public String getDictionaryHost() {
        return this.dictionaryHost;
    }

    public void setDictionaryHost(String dictionaryHost) {
        this.dictionaryHost = dictionaryHost;
    }

    public int getOrderPosition() {
        return this.orderPosition;
    }

    public void setOrderPosition(int orderPosition) {
        this.orderPosition = orderPosition;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
