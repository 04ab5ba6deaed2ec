/*
 * Holds one saved lookup: the word, its code, the raw dictionary and thesaurus JSON strings, a
 * pronunciation path and two pronunciation state flags. The raw strings are kept as given and are
 * parsed into model objects only when generateOxfordModel or generateOxfordThesaurusModel is
 * called with a Gson instance. Each parser tries the V1 layout first and then V2. The
 * pronunciation readers walk the parsed dictionary model, so generateOxfordModel (or
 * setOxfordModel) must run before getPronunciationUrl or getPronunciationText.
 */
package zenvafen.dictionary.data.model.oxford.database;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import zenvafen.dictionary.data.model.oxford.LexicalEntry;
import zenvafen.dictionary.data.model.oxford.OxfordModel;
import zenvafen.dictionary.data.model.oxford.OxfordModelV1;
import zenvafen.dictionary.data.model.oxford.OxfordModelV2;
import zenvafen.dictionary.data.model.oxford.Pronunciation;
import zenvafen.dictionary.data.model.oxford.Result;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModel;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModelV1;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModelV2;

public class OxfordSave {

    private Long id;

    private String word;
    private String code;

    private String oxfordJsonData;
    private String oxfordThesaurusData;

    private String pronunciationPath;

    /**
     * Stays null until generateOxfordModel or setOxfordModel assigns it, which is what
     * isOxfordModelMissing reports.
     */
    private OxfordModel oxfordModel;
    private ThesaurusModel thesaurusModel;

    /**
     * Both flags start false and are only read and written through the accessors below; nothing in
     * this class changes them.
     */
    private boolean loadingPronunciation = false;
    private boolean playingPronunciation = false;

    public OxfordSave(Long id, String word, String code, String oxfordJsonData, String oxfordThesaurusData,
                      String pronunciationPath) {
        this.id = id;
        this.word = word;
        this.code = code;
        this.oxfordJsonData = oxfordJsonData;
        this.oxfordThesaurusData = oxfordThesaurusData;
        this.pronunciationPath = pronunciationPath;
    }

    public OxfordSave() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOxfordJsonData() {
        return oxfordJsonData;
    }

    public void setOxfordJsonData(String oxfordJsonData) {
        this.oxfordJsonData = oxfordJsonData;
    }

    public String getOxfordThesaurusData() {
        return oxfordThesaurusData;
    }

    public void setOxfordThesaurusData(String oxfordThesaurusData) {
        this.oxfordThesaurusData = oxfordThesaurusData;
    }

    public boolean isLoadingPronunciation() {
        return loadingPronunciation;
    }

    public void setLoadingPronunciation(boolean loadingPronunciation) {
        this.loadingPronunciation = loadingPronunciation;
    }

    public boolean getLoadingPronunciation() {
        return this.loadingPronunciation;
    }

    public boolean isPlayingPronunciation() {
        return playingPronunciation;
    }

    public void setPlayingPronunciation(boolean playingPronunciation) {
        this.playingPronunciation = playingPronunciation;
    }

    public OxfordModel getOxfordModel() {
        return oxfordModel;
    }

    public void setOxfordModel(OxfordModel oxfordModel) {
        this.oxfordModel = oxfordModel;
    }

    // Tries the V1 layout first and falls back to V2 when it doesn't parse
    public void generateOxfordModel(Gson gson){
        // Gson returns null for a null input string, so a null oxfordJsonData leaves oxfordModel
        // null. If the V2 parse also throws JsonSyntaxException, that exception reaches the caller
        // and oxfordModel keeps its previous value.
        try {
            this.oxfordModel = gson.fromJson(this.oxfordJsonData, OxfordModelV1.class);
        }catch (JsonSyntaxException e){
            this.oxfordModel = gson.fromJson(this.oxfordJsonData, OxfordModelV2.class);
        }
    }

    public ThesaurusModel getThesaurusModel() {
        return thesaurusModel;
    }

    public void setThesaurusModel(ThesaurusModel thesaurusModel) {
        this.thesaurusModel = thesaurusModel;
    }

    public void generateOxfordThesaurusModel(Gson gson){
        // Thesaurus data is optional, so null leaves thesaurusModel untouched: null on a fresh
        // object, or whatever an earlier call set.
        if (oxfordThesaurusData == null)
            return;
        try {
            this.thesaurusModel = gson.fromJson(this.oxfordThesaurusData, ThesaurusModelV1.class);
        }catch (JsonSyntaxException e){
            this.thesaurusModel = gson.fromJson(this.oxfordThesaurusData, ThesaurusModelV2.class);
        }
    }


    public String getPronunciationUrl(){
        // Only the first result is searched, so oxfordModel must already be parsed and must hold
        // at least one result.
        List<LexicalEntry> lexicalEntries =  oxfordModel.getResults().get(0).getLexicalEntries();

        // Entries are scanned in order, and within each entry its pronunciations in order; the
        // first non-null audio file wins. Example: entry A has no pronunciations, and entry B has
        // [phonetic only, audio "b.mp3"], so "b.mp3" is returned.
        for (LexicalEntry lexicalEntry : lexicalEntries){
            List<Pronunciation> pronunciations = lexicalEntry.getPronunciations();

            if (pronunciations == null)
                continue;

            for (int i = 0; i != pronunciations.size(); i++) {
                Pronunciation pronunciation = pronunciations.get(i);

                if (pronunciation.getAudioFile() != null){
                    return pronunciation.getAudioFile();
                }
            }
        }

        // Null means no pronunciation in the first result has an audio file.
        return null;
    }

    public String getPronunciationText(){
        // Same scan as getPronunciationUrl, with the same requirement that the model is parsed and
        // has a first result.
        List<LexicalEntry> lexicalEntries = oxfordModel.getResults().get(0).getLexicalEntries();

        for (LexicalEntry lexicalEntry : lexicalEntries){
            List<Pronunciation> pronunciations = lexicalEntry.getPronunciations();

            if (pronunciations == null)
                continue;

            for (int i = 0; i != pronunciations.size(); i++) {
                Pronunciation pronunciation = pronunciations.get(i);

                if (pronunciation.getPhoneticSpelling() != null){
                    return pronunciation.getPhoneticSpelling();
                }
            }
        }

        // Returns an empty string rather than null when no phonetic spelling exists, unlike
        // getPronunciationUrl.
        return "";
    }

    public boolean isOxfordModelMissing(){
        return this.oxfordModel == null;
    }

    public String getPronunciationPath() {
        return pronunciationPath;
    }

    public void setPronunciationPath(String pronunciationPath) {
        this.pronunciationPath = pronunciationPath;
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

}
