/*
 * Checks FilesUtil.convertWavToMp3Rx end to end. It writes a real WAV into a temporary folder,
 * converts it, and runs the result through a LAME decoder to show the output decodes.
 */
package com.zenvafen.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.sciss.jump3r.lowlevel.LameDecoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

@RunWith(RobolectricTestRunner.class)
public class FilesUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void wavBecomesAnMp3BesideItAndTheWavIsDeleted() throws Exception {
        // One second of a 440 Hz tone, 16-bit mono at 22050 Hz.
        AudioFormat format = new AudioFormat(22050, 16, 1, true, false);
        // 44,100 bytes: 22,050 samples of two bytes each. Samples are stored little-endian to
        // match the format's bigEndian false, so 12000 (0x2EE0) becomes 0xE0 then 0x2E.
        byte[] pcm = new byte[22050 * 2];
        for (int i = 0; i < 22050; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * 440 * i / 22050) * 12000);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        File wav = folder.newFile("tone.wav");
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, 22050), AudioFileFormat.Type.WAVE, wav);

        File mp3 = FilesUtil.convertWavToMp3Rx(wav).blockingGet();

        // The MP3 takes the WAV's name with the extension changed, in the same folder, and the
        // source WAV is removed.
        assertEquals(new File(folder.getRoot(), "tone.mp3"), mp3);
        assertFalse(wav.exists());
        LameDecoder decoder = new LameDecoder(mp3.getAbsolutePath());
        ByteBuffer decoded = ByteBuffer.allocate(1152 * 2 * 2);
        decoder.decode(decoded, false);
        decoder.close();
        assertTrue(decoded.remaining() > 0);
    }
}
