/*
 * Holds string constants that name other Android apps: their package names, and the fully
 * qualified class names of activities inside them. Nested holder classes group them by kind, and
 * three int codes name a processor ABI. Nothing here runs or keeps state. Each value is a
 * compile-time constant that Java copies into the classes reading it, so changing one means
 * recompiling those readers. A package string and its activity string are paired only by sharing a
 * field name across groups, not by any link in the code.
 */
package com.zenvafen.helper;

public class Constant {
  /**
   * PackageName and the classes inside it are inner (non-static) classes. They may still declare
   * static fields because each field is a constant variable. Before Java 16, adding a static field
   * that is not a compile-time constant here would not compile.
   */
  public class PackageName {

    /**
     * Package names for a set of per-language dictionary apps, then per-language learning apps.
     * Each string is written out in full, so a new language needs its own literal rather than one
     * built from a pattern.
     */
    public class DiloyaPackageName {
      public static final String DICTIONARY_FRENCH = "com.diloyadictionary.french";
      public static final String DICTIONARY_ENGLISH = "com.diloyadictionary.english";
      public static final String DICTIONARY_SPANISH = "com.diloyadictionary.spanish";
      public static final String DICTIONARY_ITALIAN = "com.diloyadictionary.italian";
      public static final String DICTIONARY_PORTUGUESE = "com.diloyadictionary.portuguese";
      public static final String DICTIONARY_GERMAN = "com.diloyadictionary.german";
      public static final String DICTIONARY_TURKISH = "com.diloyadictionary.turkish";
      public static final String DICTIONARY_RUSSIAN = "com.diloyadictionary.russian";
      public static final String DICTIONARY_SWAHILI = "com.diloyadictionary.swahili";
      public static final String DICTIONARY_LATVIAN = "com.diloyadictionary.latvian";
      public static final String DICTIONARY_HINDI = "com.diloyadictionary.hindi";
      public static final String DICTIONARY_THAI = "com.diloyadictionary.thai";
      public static final String DICTIONARY_CHINESE = "com.diloyadictionary.chinese";
      public static final String DICTIONARY_JAPANESE = "com.diloyadictionary.japanese";
      public static final String DICTIONARY_KOREAN = "com.diloyadictionary.korean";
      public static final String DICTIONARY_POLISH = "com.diloyadictionary.polish";
      public static final String DICTIONARY_UKRAINIAN = "com.diloyadictionary.ukrainian";
      public static final String DICTIONARY_VIETNAMITASE = "com.diloyadictionary.vietnamitase";
      public static final String DICTIONARY_NORWEGIAN = "com.diloyadictionary.norwegian";
      public static final String DICTIONARY_SWEDISH = "com.diloyadictionary.swedish";
      public static final String DICTIONARY_SLOVAK = "com.diloyadictionary.slovak";
      public static final String DICTIONARY_INDONESIAN = "com.diloyadictionary.indonesian";
      public static final String DICTIONARY_MALAY = "com.diloyadictionary.malay";

      public static final String LEARN_RUSSIAN = "com.diloyalearn.learnrussian";
      public static final String LEARN_TURKISH = "com.diloyalearn.learnturkish";
      public static final String LEARN_KOREAN = "com.diloyalearn.learnkorean";
      public static final String LEARN_JAPANESE = "com.diloyalearn.learnjapanese";
      public static final String LEARN_CHINESE = "com.diloyalearn.learnchinese";
      public static final String LEARN_GERMAN = "com.diloyalearn.learngerman";
      public static final String LEARN_FRENCH = "com.diloyalearn.learnfrench";
      public static final String LEARN_SPANISH = "com.diloyalearn.learnspanish";
      public static final String LEARN_ITALIAN = "com.diloyalearn.learnitalian";
      public static final String LEARN_PORTUGUESE = "com.diloyalearn.learnportuguese";
      public static final String LEARN_ENGLISH = "com.diloyalearn.english";
    }

    /**
     * Holds one package name; its activity class is LauncherActivity.SEARCH_IMAGE.
     */
    public class ApplifexPackageName {
      public static final String SEARCH_IMAGE = "com.applifex.search.images.photo.recognition";
    }

    /**
     * Most entries from here down share their field name with a LauncherActivity entry, which is
     * how a package is matched with its class.
     */
    public static final String VIDEO_CONVERTER = "com.zenvafen.videoconverter";
    public static final String IMAGE_CONVERTER = "com.zenvafen.imageconverter";
    public static final String MUSIC_CONVERTER = "com.zenvafen.musicconverter";
    public static final String PDF_CONVERTER = "com.zenvafen.pdfconverter";

    /**
     * The first of these four has no LauncherActivity counterpart; the other three do.
     */
    public static final String OFFIWIZ_CONVERTER="com.offiwiz.file.converter";
    public static final String PDF_MANAGER="com.offiwiz.pdf.manager.editor";
    public static final String PDF_EDITOR="com.offiwiz.pdf.editor.reader";
    public static final String PHOTO_RESIZER="com.offiwiz.resize.photo.resizer";

    /**
     * All eight of these have a LauncherActivity entry of the same name.
     */
    public static final String VOICE_TRANSLATOR_FREE = "com.zenvafen.translatevoice";
    public static final String VOICE_TRANSLATOR_PRO = "com.zenvafen.translatevoicepro";
    public static final String VOICE_TRANSLATOR_ES_EN = "com.zenvafen.spanishenglish";
    public static final String TRANSLATE_TO = "com.zenvafen.translateto";
    public static final String DICTIONARY = "com.zenvafen.dictionary";
    public static final String EASY_TRANSLATOR = "com.zenvafen.translateeasy";
    public static final String HUMAN_TRANSLATOR = "com.priridex.professional.human.translation";
    public static final String MULTI_TRANSLATOR = "com.zenvafen.tipletranslator";

    /**
     * All three also appear in LauncherActivity, and CAMERA_TRANSLATOR and CAM_SCANNER appear in
     * MainActivity too.
     */
    public static final String ENGLISH_DICTIONARY = "com.zenvafen.englishdictionary";
    public static final String CAMERA_TRANSLATOR = "com.zenvafen.cameratranslator";
    public static final String CAM_SCANNER = "com.zenvafen.scannerdocument";
  }

  /**
   * A plain holder of activity class names, not an Android activity, since it extends nothing. A
   * class name here, combined with the package of the same field name, addresses a single
   * component in another app, as an explicit intent needs.
   */
  public class LauncherActivity {
    /**
     * Class strings are stored whole rather than built from the package constant. Some do not
     * begin with it: DICTIONARY, ENGLISH_DICTIONARY and CAM_SCANNER lack the leading com. segment.
     * So one must never be derived from the other.
     */
    public static final String VIDEO_CONVERTER = "com.zenvafen.videoconverter.LoadingActivity";
    public static final String IMAGE_CONVERTER = "com.zenvafen.imageconverter.LoadingActivity";
    public static final String MUSIC_CONVERTER = "com.zenvafen.musicconverter.LoadingActivity";
    public static final String PDF_CONVERTER = "com.zenvafen.pdfconverter.LoadingActivity";

    public static final String VOICE_TRANSLATOR_FREE = "com.zenvafen.translatevoice.LoadingActivity";
    public static final String VOICE_TRANSLATOR_PRO = "com.zenvafen.translatevoicepro.LoadingActivity";
    public static final String VOICE_TRANSLATOR_ES_EN = "com.zenvafen.spanishenglish.LoadingActivity";

    /**
     * The target class varies by app, for example MainActivity here and HomeActivity for
     * ENGLISH_DICTIONARY, so no fixed suffix can be assumed.
     */
    public static final String TRANSLATE_TO = "com.zenvafen.translateto.MainActivity";
    public static final String PDF_MANAGER = "com.offiwiz.pdf.manager.editor.LoadingActivity";
    public static final String PDF_EDITOR = "com.offiwiz.pdf.editor.reader.LoadingActivity";
    public static final String PHOTO_RESIZER = "com.offiwiz.resize.photo.resizer.LoadingActivity";
    public static final String DICTIONARY = "zenvafen.dictionary.LoadingActivity";
    public static final String ENGLISH_DICTIONARY = "zenvafen.englishdictionary.home.HomeActivity";
    public static final String EASY_TRANSLATOR = "com.zenvafen.translateeasy.LoadingActivity";
    public static final String MULTI_TRANSLATOR = "com.zenvafen.tripletranslator.LoadingActivity";
    public static final String HUMAN_TRANSLATOR = "com.priridex.professional.human.translation.MainActivity";

    public static final String SEARCH_IMAGE = "com.applifex.search.images.photo.recognition.loading.LoadingActivity";
    public static final String CAMERA_TRANSLATOR = "com.zenvafen.cameratranslator.loading.LoadingActivity";
    public static final String CAM_SCANNER = "zenvafen.scannerdocument.main.LoadingActivity";
  }

  /**
   * A second class name for three apps that also have a LauncherActivity entry, and each string
   * differs from that entry. Like LauncherActivity, this is only a holder.
   */
  public class MainActivity {
    public static final String CAMERA_TRANSLATOR = "com.zenvafen.cameratranslator.home.HomeActivity";
    public static final String CAM_SCANNER = "zenvafen.scannerdocument.activity.MainActivity";
    public static final String PDF_MANAGER = "com.offiwiz.pdf.manager.editor.home.android.HomeActivity";
  }

  /**
   * The unknown code is negative, which keeps it apart from the known codes counting up from 0.
   */
  public static final int ABI_UNKNOWN = -1;
  public static final int ABI_ARM = 0;
  public static final int ABI_X86 = 1;
}
