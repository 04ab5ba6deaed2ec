/*
 * Has no fields, so Gson fills nothing from the metadata object.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

public class Metadata {

}
