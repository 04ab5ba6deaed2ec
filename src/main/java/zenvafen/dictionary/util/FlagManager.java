package zenvafen.dictionary.util;

import zenvafen.dictionary.R;

/**
 * Flag drawable of a language code: R.drawable.flag_<code> ("zh-CN" gives flag_zh_cn), or a plain
 * flag for a code without its own.
 */
public class FlagManager {

    public static int getFlag(String languageCode) {
        try {
            // R fields are static, hence getInt(null). A code without a flag_ field gives
            // flag_unknown, but a null code is not caught.
            return R.drawable.class.getField("flag_" + languageCode.toLowerCase().replace('-', '_')).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return R.drawable.flag_unknown;
        }
    }
}
