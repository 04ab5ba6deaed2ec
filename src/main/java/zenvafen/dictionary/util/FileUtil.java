package zenvafen.dictionary.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The one file the camera writes the photo to and the crop overwrites, under the "camera" path
     * that the "<package>.provider" FileProvider shares.
     */
    public static File getCameraFile(Context context) {
        File directory = new File(context.getFilesDir(), "camera");
        // Creates the directory on first use; an existing one is left as it is.
        directory.mkdirs();
        return new File(directory, "camera.jpg");
    }
}
