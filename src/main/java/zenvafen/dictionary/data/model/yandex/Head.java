/*
 * An empty type: it declares no fields and no methods.
 */
package zenvafen.dictionary.data.model.yandex;

public class Head {
}
