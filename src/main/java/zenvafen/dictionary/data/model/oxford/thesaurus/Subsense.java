/*
 * Has no fields, so Gson fills nothing from a subsense object.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

public class Subsense {

}
