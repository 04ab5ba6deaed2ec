package zenvafen.dictionary.data.model.cambridge;

import zenvafen.dictionary.data.model.collins.CollinsModel;

/**
 * A Cambridge entry: the same dictionary API response shape as Collins'.
 */
public class CambridgeModel extends CollinsModel {
}
