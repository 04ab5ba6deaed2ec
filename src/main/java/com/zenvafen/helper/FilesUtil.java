/*
 * Helpers for app files: copying shared content into the cache, listing MediaStore files by MIME
 * type, building file names and paths under the external files directory, converting WAV to MP3
 * through Mp3Helper, and moving a file by copy then delete. The conversion comes both as an RxJava
 * Single and as a blocking call that posts its result to the main thread, and both versions delete
 * the source WAV even when conversion fails.
 */
package com.zenvafen.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import timber.log.Timber;

public class FilesUtil {

	/**
	 * The dot is included, so getFileName appends these directly.
	 */
	public static final String MP3 = ".mp3";
	public static final String WAV = ".wav";
	// Folders names
    public static final String DIR_VOICE_TO_VOICE = "voice_to_voice";
    public static final String DIR_SOUNDS = "sounds";

	/**
	 * Copies shared content into the cache directory under fileName and returns its path as a Uri.
	 * A missing source is only logged, and the path is returned even if nothing was written; a
	 * read or write error is thrown.
	 */
	public static Uri contentToFile(Uri shared, String fileName, Context context) throws IOException {
		// FileOutputStream truncates, so an existing cache file of the same name is overwritten.
		File cacheFile = new File(context.getCacheDir(),fileName);
		try (InputStream is = context.getContentResolver().openInputStream(shared);
			 OutputStream os = new FileOutputStream(cacheFile)) {
			// Read and write errors are rethrown, while a FileNotFoundException from opening
			// either stream is only logged by the outer catch.
			try {
				byte[] buffer = new byte[8192];
				int len;
				while ((len=is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
				os.flush();
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		// Uri.parse on a plain path gives a Uri without a scheme.
		return Uri.parse(cacheFile.getAbsolutePath());
	}

	public static Uri contentToFile(Uri shared, Context context) throws IOException {
		// Uses the fixed name "temp", so each call replaces the previous copy.
		return contentToFile(shared,"temp", context);
	}


	/**
	 * Lists files on the external volume whose MediaStore MIME type matches the extension, which
	 * is given without a dot, e.g. "pdf"; returns an empty list when nothing matches or the query
	 * returns no cursor.
	 */
	public static ArrayList<File> getDocumentsFromInternal(String fileExtension, Context context){
		ArrayList<File> files = new ArrayList<>();

		Uri filesUri = MediaStore.Files.getContentUri("external");

		String[] selectionArgs = {MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)};
		Cursor cursor = context.getContentResolver().query(
				filesUri,
				null,
				"mime_type=?",
				selectionArgs,
				null
		);

		if ( cursor != null && cursor.moveToFirst() ) {
			do {
				// Reads the file path from the DATA column of each row.
				String filePath = cursor.getString( cursor.getColumnIndexOrThrow( MediaStore.Audio.Media.DATA ) );
				files .add( new File( filePath ) );
			} while ( cursor.moveToNext() );
		}
		if ( cursor != null ) {
			cursor .close();
		}

		return files;
	}
    /**
     * E.g. id 42, "es" and isWav true give "42_es.wav".
     */
    public static String getFileName(Long id, String lowercaseLanguageCode, boolean isWav){
        return getFileName(String.valueOf(id), lowercaseLanguageCode,isWav);
    }
    public static String getFileName(String id, String lowercaseLanguageCode, boolean isWav){
        return id + "_" + lowercaseLanguageCode + (isWav?WAV:MP3);
    }
    public static File getFile(Context context, String directory, String fileName) {
            // The file sits in the app's external files subfolder named by directory.
            return new File(context.getExternalFilesDir(directory) + File.separator + fileName);
    }

    // Only the last extension is swapped, so folder names are kept. E.g. "a.wav" becomes "a.mp3".
    private static File mp3FileFor(File srcWavFile) {
        String dstFilePath = srcWavFile.getPath();
        String[] pathSplit = dstFilePath.split("\\.");
        // The last dot-separated piece is cut from the end and "mp3" appended, so the dot stays:
        // "a.wav" has length 5, minus 3 for "wav", gives "a." plus "mp3".
        return new File(dstFilePath.substring(0, dstFilePath.length() - pathSplit[pathSplit.length-1].length()) + "mp3");
    }

    // Asíncrono
    public static Single<File> convertWavToMp3Rx(File srcWavFile) {
        // Nothing runs until subscription, on whichever scheduler the subscriber uses, and each
        // new subscription runs the conversion again.
        return Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> emitter) throws Exception {
                File dstMp3File = mp3FileFor(srcWavFile);

                Mp3Helper lameMp3Helper = new Mp3Helper();
                // Mp3Helper receives the encoder options followed by the source and destination
                // paths.
                String[] options = new String[] {"--preset","standard", "-q", "0", "-m", "s", srcWavFile.getAbsolutePath(), dstMp3File.getAbsolutePath()};
                try {
                    int rval = lameMp3Helper.run(options);
                    // The WAV is deleted before the result code is checked, so it is gone on
                    // failure too.
                    if (srcWavFile.delete()) {
                        Timber.i("Se elimino el archivo temporal WAV");
                    }
                    // A non-zero return code from Mp3Helper counts as failure and is put into the
                    // error message.
                    if (rval != 0) {
                        emitter.onError(new Exception("Conversión MP3 error '" + rval + "'"));
                    } else {
                        emitter.onSuccess(dstMp3File);}
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    // Síncrono
    public static void convertWavToMp3(File srcWavFile, SuccessConversionCallback successConversionCallback, FailureConversionCallback failureConversionCallback){
        // Blocks the calling thread for the whole conversion.
        File dstMp3File = mp3FileFor(srcWavFile);
        Mp3Helper lameMp3Helper = new Mp3Helper();
        String[] options = new String[] {"--preset","standard", "-q", "0", "-m", "s", srcWavFile.getAbsolutePath(), dstMp3File.getAbsolutePath()};
        try {
            int rval = lameMp3Helper.run(options);
            if(srcWavFile.delete())
                Timber.i("Se elimino el archivo temporal WAV");
            if (rval != 0)
                throw new Exception("Conversión MP error '"+rval+"'");

            // Callbacks are posted to the main looper, so they run on the UI thread even when this
            // is called from a worker thread.
            new Handler(Looper.getMainLooper()).post(() -> successConversionCallback.onSuccess(dstMp3File));
        }catch (Exception e){
            // Covers a throw from run itself; after a non-zero code the WAV was already deleted
            // above, so this delete returns false.
            if(srcWavFile.delete())
                Timber.w("Se elimino el archivo temporal WAV sin haber creado el MP3");
            new Handler(Looper.getMainLooper()).post(() -> failureConversionCallback.onFailure(e));
        }
    }

    public interface SuccessConversionCallback{
        void onSuccess(File dstMp3File);
    }

    public interface FailureConversionCallback{
        void onFailure(Throwable error);
    }

    /**
     * Copies source to dest and then deletes source; returns false when reading or writing fails
     * or when the delete fails. The streams are closed either way.
     */
    public static boolean moveFile(File source, File dest) {
        // The loop stops at the first read returning 0 or -1, and both streams are closed before
        // the result is returned.
        try (FileInputStream inputStream = new FileInputStream(source);
             FileOutputStream outputStream = new FileOutputStream(dest)) {

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // A failed delete returns false even though dest already holds the full copy.
            return source.delete();
        } catch (IOException e) {
            Log.e("moveFile", "Error al mover el fichero", e);
            return false;
        }
    }

}
