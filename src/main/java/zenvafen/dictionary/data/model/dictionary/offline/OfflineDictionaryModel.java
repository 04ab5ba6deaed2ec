package zenvafen.dictionary.data.model.dictionary.offline;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class OfflineDictionaryModel {
    @Id
    @Unique
    private Long id;

    private String fileName;
    private String dictionaryName;
    private int wordCount;

    private int orderPosition;
    private boolean enable;
    private String dictionaryPath;

    private String language;

    @Transient
    private boolean online;

    public OfflineDictionaryModel(Long id, String fileName, String dictionaryName, int wordCount, int orderPosition, boolean enable, String dictionaryPath, String language) {
        this.id = id;
        this.fileName = fileName;
        this.dictionaryName = dictionaryName;
        this.wordCount = wordCount;
        this.orderPosition = orderPosition;
        this.enable = enable;
        this.dictionaryPath = dictionaryPath;
        this.language =language;
    }

    @Generated(hash = 592767909)
    public OfflineDictionaryModel() {
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public int getOrderPosition() {
        return orderPosition;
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

    public String getDictionaryPath() {
        return dictionaryPath;
    }

    public void setDictionaryPath(String dictionaryPath) {
        this.dictionaryPath = dictionaryPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
