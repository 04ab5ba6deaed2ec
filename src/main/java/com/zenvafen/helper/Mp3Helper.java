package com.zenvafen.helper;

import de.sciss.jump3r.Main;

import java.io.IOException;

/**
 * Runs the LAME encoder (jump3r, LAME in Java) with command-line arguments, e.g.
 * {"--preset", "standard", "-q", "0", "-m", "s", "in.wav", "out.mp3"}. Returns 0 when the MP3 was
 * written.
 */
public class Mp3Helper {

    public int run(String[] lameArgs) throws IOException {
        // A new Main per call, so no encoder instance is shared between runs.
        return new Main().run(lameArgs);
    }
}
