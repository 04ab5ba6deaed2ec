/*
 * Parsed by Gson straight from the lookup JSON: the top level holds a list of Definition objects,
 * and each of those holds Translation objects. Translation refers to itself through four lists, so
 * nested entries of any depth parse into the same type. Every list field is null, not empty, when
 * its key is absent, so callers walk the tree with null checks.
 */
package zenvafen.dictionary.data.model.yandex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Yandex Dictionary lookup response: one definition per part of speech, each with its translations.
 */
public class YandexModel {
    @SerializedName("head")
    @Expose
    private Head head;
    @SerializedName("def")
    @Expose
    private List<Definition> def = null;

    public List<Definition> getDef() {
        return def;
    }

    /**
     * One definition: the text and pos strings, the ts string and a tr list of translations. All
     * fields are read-only once parsed.
     */
    public static class Definition {
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("pos")
        @Expose
        private String pos;
        @SerializedName("ts")
        @Expose
        private String ts;
        @SerializedName("tr")
        @Expose
        private List<Translation> tr = null;

        public String getText() {
            return text;
        }

        public String getPos() {
            return pos;
        }

        public String getTs() {
            return ts;
        }

        public List<Translation> getTr() {
            return tr;
        }
    }

    /**
     * Every nested list holds Translation again, so one reader can handle syn, mean, ex and tr
     * alike.
     */
    public static class Translation {
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("pos")
        @Expose
        private String pos;
        @SerializedName("syn")
        @Expose
        private List<Translation> syn = null;
        @SerializedName("mean")
        @Expose
        private List<Translation> mean = null;
        @SerializedName("ex")
        @Expose
        private List<Translation> ex = null;
        @SerializedName("tr")
        @Expose
        private List<Translation> tr = null;

        public String getText() {
            return text;
        }

        public String getPos() {
            return pos;
        }

        public List<Translation> getSyn() {
            return syn;
        }

        public List<Translation> getMean() {
            return mean;
        }

        public List<Translation> getEx() {
            return ex;
        }

        public List<Translation> getTr() {
            return tr;
        }
    }
}
