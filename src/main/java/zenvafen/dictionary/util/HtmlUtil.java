/*
 * Turns the dictionary models into full HTML pages as strings. Each generator starts from HEAD,
 * whose CSS defines the ex, syn, ant and pos classes the helpers emit. It then walks the model,
 * appending headings and ordered lists, and closes with TAIL. All model text goes through escape,
 * so markup inside entries shows as text. Null entry, sense, example, definition and translation
 * lists are skipped instead of failing.
 */
package zenvafen.dictionary.util;

import android.text.TextUtils;

import com.sellevex.oxford.entities.entries.Entry;
import com.sellevex.oxford.entities.entries.Example;
import com.sellevex.oxford.entities.entries.Sense;

import java.util.List;

import zenvafen.dictionary.data.model.oxford.LexicalEntry;
import zenvafen.dictionary.data.model.oxford.OxfordModel;
import zenvafen.dictionary.data.model.oxford.Result;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModel;
import zenvafen.dictionary.data.model.yandex.YandexModel;

/**
 * Builds the HTML the result screen's WebViews show for the online dictionaries whose answers are JSON.
 */
public class HtmlUtil {

    /**
     * Declares UTF-8 in a meta tag and leaves body open, so TAIL must be appended after the
     * content to close the document.
     */
    private static final String HEAD = "<html><head><meta charset=\"utf-8\"><style>"
            + "body{font-family:sans-serif;font-size:15px;color:#212121;margin:0}"
            + "h3{font-size:15px;color:#1565C0;margin:12px 0 4px}"
            + "ol{padding-left:20px;margin:0}li{margin-bottom:6px}"
            + ".ex{color:#616161;font-style:italic}.syn{color:#2E7D32}.ant{color:#C62828}.pos{color:#757575}"
            + "</style></head><body>";
    private static final String TAIL = "</body></html>";

    /**
     * One section per lexical entry (part of speech): its senses with definitions and examples, then
     * the thesaurus' synonyms and antonyms for that part of speech when a thesaurus is given.
     */
    public static String generateHtmlFromOxfordModel(OxfordModel oxfordModel, ThesaurusModel thesaurusModel) {
        StringBuilder html = new StringBuilder(HEAD);
        // A null model gives an empty page: HEAD followed directly by TAIL.
        if (oxfordModel != null) {
            for (Result result : oxfordModel.getResults()) {
                for (LexicalEntry lexicalEntry : result.getLexicalEntries()) {
                    String category = lexicalEntry.getLexicalCategoryName();
                    // Each lexical entry gets its own heading and list; a null category name gives
                    // an empty h3 through escape.
                    html.append("<h3>").append(escape(category)).append("</h3><ol>");
                    List<Entry> entries = lexicalEntry.getEntries();
                    if (entries != null) {
                        for (Entry entry : entries) {
                            appendSenses(html, entry.getSenses());
                        }
                    }
                    html.append("</ol>");
                    // Synonyms and antonyms go after the list they belong to and are looked up by
                    // the same category name used in the heading; a null name skips both lookups.
                    if (thesaurusModel != null && category != null) {
                        appendWords(html, "syn", "Synonyms", thesaurusModel.getSynonymByLexicalEntry(category));
                        appendWords(html, "ant", "Antonyms", thesaurusModel.getAntonymByLexicalEntry(category));
                    }
                }
            }
        }
        return html.append(TAIL).toString();
    }

    private static void appendSenses(StringBuilder html, List<Sense> senses) {
        if (senses == null) {
            return;
        }
        for (Sense sense : senses) {
            List<String> definitions = sense.getDefinitions();
            // A sense with no definitions produces no list item, so its examples are dropped too.
            if (definitions == null || definitions.isEmpty()) {
                continue;
            }
            // Definitions share one item, joined with "; ": ["to run", "to flee"] gives <li>to
            // run; to flee.
            html.append("<li>").append(escape(TextUtils.join("; ", definitions)));
            List<Example> examples = sense.getExamples();
            if (examples != null) {
                for (Example example : examples) {
                    html.append("<br><span class=\"ex\">").append(escape(example.getText())).append("</span>");
                }
            }
            html.append("</li>");
        }
    }

    private static void appendWords(StringBuilder html, String cssClass, String title, List<String> words) {
        // An empty word list adds no paragraph, so no bare "Synonyms:" label appears.
        if (words.isEmpty()) {
            return;
        }
        html.append("<p class=\"").append(cssClass).append("\"><b>").append(title).append(":</b> ")
                .append(escape(TextUtils.join(", ", words))).append("</p>");
    }

    /**
     * One section per definition (headword, transcription, part of speech), each translation with its
     * synonyms, meanings and examples.
     */
    public static String generateHtmlFromYandexModel(YandexModel yandexModel) {
        StringBuilder html = new StringBuilder(HEAD);
        if (yandexModel != null && yandexModel.getDef() != null) {
            for (YandexModel.Definition definition : yandexModel.getDef()) {
                html.append("<h3>").append(escape(definition.getText()));
                // Transcription and part of speech are optional. Text "cat", ts "kæt" and pos
                // "noun" give <h3>cat [kæt] <span class="pos">noun</span>, and a missing part
                // simply leaves its piece out.
                if (definition.getTs() != null) {
                    html.append(" [").append(escape(definition.getTs())).append("]");
                }
                if (definition.getPos() != null) {
                    html.append(" <span class=\"pos\">").append(escape(definition.getPos())).append("</span>");
                }
                html.append("</h3><ol>");
                if (definition.getTr() != null) {
                    for (YandexModel.Translation translation : definition.getTr()) {
                        appendTranslation(html, translation);
                    }
                }
                html.append("</ol>");
            }
        }
        return html.append(TAIL).toString();
    }

    private static void appendTranslation(StringBuilder html, YandexModel.Translation translation) {
        html.append("<li><b>").append(escape(translation.getText())).append("</b>");
        List<YandexModel.Translation> synonyms = translation.getSyn();
        // Synonyms follow the bold main translation in the same line: translation "run" with
        // synonym "dash" reads <b>run</b>, dash.
        if (synonyms != null) {
            for (YandexModel.Translation synonym : synonyms) {
                html.append(", ").append(escape(synonym.getText()));
            }
        }
        List<YandexModel.Translation> meanings = translation.getMean();
        if (meanings != null && !meanings.isEmpty()) {
            html.append(" <span class=\"pos\">(");
            // The first meaning gets no leading separator: meanings "go" and "move" give (go,
            // move).
            for (int i = 0; i < meanings.size(); i++) {
                html.append(i == 0 ? "" : ", ").append(escape(meanings.get(i).getText()));
            }
            html.append(")</span>");
        }
        List<YandexModel.Translation> examples = translation.getEx();
        if (examples != null) {
            for (YandexModel.Translation example : examples) {
                html.append("<br><span class=\"ex\">").append(escape(example.getText()));
                // Only the first translation of an example is shown, after an em dash; an example
                // without translations shows its source text alone.
                if (example.getTr() != null && !example.getTr().isEmpty()) {
                    html.append(" — ").append(escape(example.getTr().get(0).getText()));
                }
                html.append("</span>");
            }
        }
        html.append("</li>");
    }

    private static String escape(String text) {
        // TextUtils.htmlEncode turns <, >, &, ' and " into entities, so "a<b" becomes "a&lt;b".
        // null becomes an empty string, so callers can append model text without null checks.
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
