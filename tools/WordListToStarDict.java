/*
 * Reads a tab-separated word list, sorts the entries the way StarDict expects, and builds the
 * dictionary body and its index together in memory. It then writes the .idx, the .dict or
 * .dict.dz, and the .ifo into the output folder. Each index record is the UTF-8 headword, a zero
 * byte, and a big-endian offset and length into the body, so the sort order fixes both files. With
 * "dz", the body is wrapped in a gzip stream whose RA extra field lists each chunk's compressed
 * size.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Makes a StarDict dictionary (plain-text entries, sametypesequence=m) from a word list: one
 * "word<TAB>definition" a line ("\n" in a definition starts a new line).
 * Run: java tools/WordListToStarDict.java WORDLIST OUTPUT_FOLDER BASENAME "BOOK NAME" [dz]
 * With "dz" the .dict is written dictzip-compressed (.dict.dz), as dictzip does.
 */
public class WordListToStarDict {
    public static void main(String[] args) throws IOException {
        List<String[]> entries = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                // Every kept line must contain a tab; the limit of 2 keeps any later tab inside
                // the definition.
                String[] parts = line.split("\t", 2);
                entries.add(new String[]{parts[0], parts[1].replace("\\n", "\n")});
            }
        }
        // StarDict's order: ASCII case ignored first, then plain byte order
        entries.sort((a, b) -> {
            // The exact comparison only breaks ties, e.g. "Apple" sorts before "apple" because 'A'
            // (65) is below 'a' (97).
            int c = asciiLower(a[0]).compareTo(asciiLower(b[0]));
            return c != 0 ? c : a[0].compareTo(b[0]);
        });
        ByteArrayOutputStream dict = new ByteArrayOutputStream();
        ByteArrayOutputStream idx = new ByteArrayOutputStream();
        for (String[] entry : entries) {
            byte[] data = entry[1].getBytes(StandardCharsets.UTF_8);
            idx.write(entry[0].getBytes(StandardCharsets.UTF_8));
            idx.write(0);
            // The body's size before this write is the entry's offset, so offsets run 0, len1,
            // len1+len2 and so on.
            writeInt(idx, dict.size());
            writeInt(idx, data.length);
            dict.write(data);
        }
        Path folder = Path.of(args[1]);
        Files.createDirectories(folder);
        String base = args[2];
        Files.write(folder.resolve(base + ".idx"), idx.toByteArray());
        boolean dz = args.length > 4 && args[4].equals("dz");
        Files.write(folder.resolve(base + (dz ? ".dict.dz" : ".dict")), dz ? dictzip(dict.toByteArray()) : dict.toByteArray());
        Files.writeString(folder.resolve(base + ".ifo"), "StarDict's dict ifo file\nversion=2.4.2\nbookname=" + args[3]
                + "\nwordcount=" + entries.size() + "\nidxfilesize=" + idx.size() + "\nsametypesequence=m\n");
    }

    private static String asciiLower(String s) {
        StringBuilder b = new StringBuilder(s);
        // Only 'A' to 'Z' are folded, by adding 32; other characters stay as they are, unlike
        // String.toLowerCase.
        for (int i = 0; i != b.length(); i++) {
            char c = b.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                b.setCharAt(i, (char) (c + 32));
            }
        }
        return b.toString();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        // ByteArrayOutputStream.write keeps only the low 8 bits, so the shifts emit the value high
        // byte first.
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    /** gzip with the "RA" extra field: chunks of CHUNK bytes, each deflated with a full flush. */
    static byte[] dictzip(byte[] data) {
        final int chunk = 58315; // dictzip's chunk length
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        List<Integer> sizes = new ArrayList<>();
        byte[] buffer = new byte[chunk * 2 + 1024];
        // The isEmpty test makes empty input still produce one finished chunk.
        for (int start = 0; start < data.length || sizes.isEmpty(); start += chunk) {
            int length = Math.min(chunk, data.length - start);
            deflater.setInput(data, start, length);
            // With 100000 bytes, the second chunk starts at 58315, reaches past the end and is
            // last, holding 41685 bytes.
            boolean last = start + chunk >= data.length;
            if (last) {
                deflater.finish();
            }
            int before = body.size();
            int n;
            do {
                // FULL_FLUSH aligns each chunk to a byte boundary and resets the compressor state,
                // so each chunk can be inflated on its own at its recorded position.
                n = deflater.deflate(buffer, 0, buffer.length, last ? Deflater.NO_FLUSH : Deflater.FULL_FLUSH);
                body.write(buffer, 0, n);
            } while (last ? !deflater.finished() : n == buffer.length);
            sizes.add(body.size() - before);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1f);
        out.write(0x8b);
        out.write(8);
        out.write(4); // FEXTRA
        out.writeBytes(new byte[]{0, 0, 0, 0, 0, 3});
        // The RA data is 6 bytes (version, chunk length, count) plus 2 bytes per chunk; XLEN adds
        // 4 for the subfield id and its length.
        int raLength = 6 + 2 * sizes.size();
        writeShort(out, 4 + raLength);
        out.write('R');
        out.write('A');
        writeShort(out, raLength);
        writeShort(out, 1);
        writeShort(out, chunk);
        writeShort(out, sizes.size());
        for (int size : sizes) {
            writeShort(out, size);
        }
        out.writeBytes(body.toByteArray());
        CRC32 crc = new CRC32();
        crc.update(data);
        // The gzip trailer holds the CRC32 and length of the uncompressed data, both
        // little-endian.
        writeLeInt(out, (int) crc.getValue());
        writeLeInt(out, data.length);
        return out.toByteArray();
    }

    /**
     * Writes the low byte first, as gzip's little-endian fields need.
     */
    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >>> 8);
    }

    private static void writeLeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }
}
