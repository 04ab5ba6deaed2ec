/*
 * Keeps a cache of parsed StarDict folders keyed by absolute path, and an ordered selection of
 * them, each paired with the file name that lookupWord returns as an id. initDictionary rebuilds
 * the selection and reuses a cached dictionary unless its .idx changed. listWords and lookupWord
 * binary-search each selected in-memory index; lookupWord then reads entry bodies from disk on
 * demand, inflating only the dictzip chunks it needs. initDictionary, listWords and lookupWord are
 * synchronized on the one shared instance, so they never overlap.
 */
package com.zenvafen.mangodict;

import android.text.TextUtils;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads installed StarDict dictionaries (.ifo, .idx, and .dict or dictzip .dict.dz) in Java.
 * initDictionary picks the dictionaries later calls search, in the order given; each pair is
 * (dictionary folder, file name). A folder is parsed once and kept while its .idx is unchanged.
 */
public class MangoDictUtils {

    /** At most this many words are listed per dictionary, as StarDict's own lookup does. */
    private static final int MAX_LIST_WORDS = 100;

    private static MangoDictUtils instance;

    /**
     * Parsed dictionaries by absolute folder path. They are kept across initDictionary calls, so
     * selecting a folder again skips parsing while its .idx is unchanged.
     */
    private final Map<String, StarDict> loaded = new HashMap<>();
    /**
     * Current selection in caller order: first is the parsed dictionary, second is the file name
     * given to initDictionary, which lookupWord returns as the id.
     */
    private final List<Pair<StarDict, String>> dictionaries = new ArrayList<>();

    public static synchronized MangoDictUtils getInstance() {
        if (instance == null) {
            instance = new MangoDictUtils();
        }
        return instance;
    }

    /** A folder that can't be read is left out. */
    public synchronized void initDictionary(List<Pair<String, String>> pathsAndFileNames) {
        dictionaries.clear();
        for (Pair<String, String> pair : pathsAndFileNames) {
            try {
                File folder = new File(pair.first);
                StarDict starDict = loaded.get(folder.getAbsolutePath());
                // Parses again when the folder is not cached, or when its .idx has a different
                // modification time or has disappeared.
                if (starDict == null || !starDict.isCurrent()) {
                    starDict = new StarDict(folder);
                    loaded.put(folder.getAbsolutePath(), starDict);
                }
                dictionaries.add(new Pair<>(starDict, pair.second));
            } catch (IOException e) {
                // Drops any stale cached copy so that a later call tries to parse the folder
                // again.
                loaded.remove(new File(pair.first).getAbsolutePath());
            }
        }
    }

    /** Words starting with prefix (ASCII case ignored), in index order, dictionary after dictionary. */
    public synchronized String[] listWords(String prefix) {
        List<String> words = new ArrayList<>();
        for (Pair<StarDict, String> dictionary : dictionaries) {
            StarDict starDict = dictionary.first;
            int count = 0;
            // lowerBound finds the first word not below prefix, and the words with that prefix
            // sort together from there. For example, prefix "ap" in [apple, apply, banana] scans
            // apple and apply and stops at banana. The cap counts scanned entries, duplicates
            // included.
            for (int i = starDict.lowerBound(prefix); i < starDict.words.length && count < MAX_LIST_WORDS
                    && starDict.words[i].regionMatches(true, 0, prefix, 0, prefix.length()); i++, count++) {
                // Identical words from several dictionaries are listed once; case variants such as
                // "Apple" and "apple" are both kept.
                if (!words.contains(starDict.words[i])) {
                    words.add(starDict.words[i]);
                }
            }
        }
        return words.toArray(new String[0]);
    }

    /**
     * Looks word up (type 1: the word itself, ASCII case ignored) in every dictionary and returns
     * [id (file name), dictionary name, content as HTML, ...], one triplet per dictionary that has
     * it; several entries of one dictionary are joined.
     */
    public synchronized ArrayList<String> lookupWord(String word, int type) {
        ArrayList<String> results = new ArrayList<>();
        for (Pair<StarDict, String> dictionary : dictionaries) {
            StarDict starDict = dictionary.first;
            List<String> contents = new ArrayList<>();
            // Headwords equal to word ignoring case sit together from lowerBound on, so the scan
            // stops at the first different one.
            for (int i = starDict.lowerBound(word); i < starDict.words.length
                    && starDict.words[i].equalsIgnoreCase(word); i++) {
                try {
                    contents.add(starDict.readContent(i));
                } catch (IOException | DataFormatException e) {
                    // an unreadable entry is skipped
                }
            }
            if (!contents.isEmpty()) {
                results.add(dictionary.second);
                results.add(starDict.bookName);
                // Two entries "a" and "b" give "a<hr/>b".
                results.add(TextUtils.join("<hr/>", contents));
            }
        }
        return results;
    }

    /** One StarDict dictionary: the .ifo fields it needs and the whole index in memory. */
    private static class StarDict {
        private final File idxFile;
        private final long idxModified;
        private final File dictFile;
        private final String bookName;
        private final String sameTypeSequence;
        /**
         * words, offsets and sizes are parallel: the body of entry i is sizes[i] bytes at
         * offsets[i] of the uncompressed dictionary data.
         */
        private final String[] words;
        private final long[] offsets;
        private final int[] sizes;
        /**
         * Null for a plain .dict. For dictzip it holds the running total of compressed chunk
         * sizes, with one more slot than there are chunks, set by readDictzipHeader.
         */
        private int[] chunkOffsets;
        private int chunkLength;
        private long dataStart;

        StarDict(File folder) throws IOException {
            File[] ifos = folder.listFiles((dir, name) -> name.endsWith(".ifo"));
            if (ifos == null || ifos.length == 0) {
                throw new IOException("no .ifo in " + folder);
            }
            // Drops the 4-character ".ifo", so "/d/en.ifo" becomes "/d/en", the base shared by
            // .idx and .dict; only the first .ifo listed is used.
            String base = ifos[0].getPath().substring(0, ifos[0].getPath().length() - 4);
            Map<String, String> ifo = new HashMap<>();
            for (String line : new String(readAll(new FileInputStream(ifos[0])), StandardCharsets.UTF_8).split("\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    ifo.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
            bookName = ifo.get("bookname");
            sameTypeSequence = ifo.get("sametypesequence");
            boolean offset64 = "64".equals(ifo.get("idxoffsetbits"));

            idxFile = new File(base + ".idx");
            idxModified = idxFile.lastModified();
            dictFile = new File(base + ".dict").exists() ? new File(base + ".dict") : new File(base + ".dict.dz");
            byte[] idx = readAll(new FileInputStream(idxFile));
            List<String> wordList = new ArrayList<>();
            List<long[]> entries = new ArrayList<>();
            int pos = 0;
            // Each record is a UTF-8 word, a zero byte, a big-endian offset of 4 or 8 bytes and a
            // big-endian 4-byte size. For example, "a", 0, 00 00 00 10, 00 00 00 05 gives word
            // "a", offset 16 and size 5, and moves pos by 10.
            while (pos < idx.length) {
                int end = pos;
                while (idx[end] != 0) {
                    end++;
                }
                wordList.add(new String(idx, pos, end - pos, StandardCharsets.UTF_8));
                pos = end + 1;
                // The mask reads a 32-bit offset as unsigned, so bytes FF FF FF FF give
                // 4294967295, not -1.
                long offset = offset64 ? readLong(idx, pos) : readInt(idx, pos) & 0xffffffffL;
                pos += offset64 ? 8 : 4;
                entries.add(new long[]{offset, readInt(idx, pos)});
                pos += 4;
            }
            words = wordList.toArray(new String[0]);
            offsets = new long[words.length];
            sizes = new int[words.length];
            for (int i = 0; i != words.length; i++) {
                offsets[i] = entries.get(i)[0];
                sizes[i] = (int) entries.get(i)[1];
            }
            if (dictFile.getName().endsWith(".dz")) {
                readDictzipHeader();
            }
        }

        boolean isCurrent() {
            // Changes when the .idx is rewritten or removed, which makes initDictionary parse the
            // folder again.
            return idxFile.lastModified() == idxModified && idxFile.exists();
        }

        /** First index whose word is not below key, in StarDict's order (ASCII case ignored first). */
        int lowerBound(String key) {
            // Binary search using compare. For example, words [apple, Banana, cherry] with key "b"
            // check Banana first (not below, so high = 1), then apple (below, so low = 1), and
            // return 1.
            int low = 0;
            int high = words.length;
            while (low < high) {
                int mid = (low + high) >>> 1;
                if (compare(words[mid], key) < 0) {
                    low = mid + 1;
                } else {
                    high = mid;
                }
            }
            return low;
        }

        private static int compare(String word, String key) {
            int n = Math.min(word.length(), key.length());
            for (int i = 0; i != n; i++) {
                int a = asciiLower(word.charAt(i));
                int b = asciiLower(key.charAt(i));
                if (a != b) {
                    return a - b;
                }
            }
            // When the leading characters are equal, the shorter string sorts first, so "ap" comes
            // before "apple".
            return word.length() - key.length();
        }

        private static int asciiLower(char c) {
            // Only A to Z are folded, by adding 32; all other characters compare by their code.
            return c >= 'A' && c <= 'Z' ? c + 32 : c;
        }

        /** The entry's fields as HTML: 'h' fields as they are, text fields escaped. */
        String readContent(int index) throws IOException, DataFormatException {
            byte[] data = readData(offsets[index], sizes[index]);
            StringBuilder html = new StringBuilder();
            int pos = 0;
            int field = 0;
            while (pos < data.length) {
                char fieldType;
                // With sametypesequence the types come from the .ifo and are not stored in data;
                // without it, each field starts with its own type byte.
                if (sameTypeSequence != null) {
                    if (field >= sameTypeSequence.length()) {
                        break;
                    }
                    fieldType = sameTypeSequence.charAt(field);
                } else {
                    fieldType = (char) data[pos++];
                }
                // In a sametypesequence entry the last field has no size or terminator and runs to
                // the end of data.
                boolean last = sameTypeSequence != null && field == sameTypeSequence.length() - 1;
                int start;
                int end;
                if (Character.isUpperCase(fieldType)) {
                    // Upper-case types are binary: a big-endian 4-byte size, then that many bytes,
                    // which are skipped and not added to the HTML.
                    int size = last ? data.length - pos : readInt(data, pos);
                    start = last ? pos : pos + 4;
                    end = start + size;
                    pos = end;
                } else {
                    start = pos;
                    end = pos;
                    while (end < data.length && data[end] != 0) {
                        end++;
                    }
                    // pos passes the zero terminator; for a last field without one it goes past
                    // data.length, which ends the loop.
                    pos = end + 1;
                    String text = new String(data, start, end - start, StandardCharsets.UTF_8);
                    if (html.length() > 0) {
                        html.append("<br/>");
                    }
                    // h and g fields go in raw; others are escaped and their newlines become
                    // <br/>, so "a<b", newline, "c" becomes "a&lt;b<br/>c".
                    html.append(fieldType == 'h' || fieldType == 'g' ? text
                            : TextUtils.htmlEncode(text).replace("\n", "<br/>"));
                }
                field++;
            }
            return html.toString();
        }

        private byte[] readData(long offset, int size) throws IOException, DataFormatException {
            try (RandomAccessFile file = new RandomAccessFile(dictFile, "r")) {
                if (chunkOffsets == null) {
                    byte[] data = new byte[size];
                    file.seek(offset);
                    file.readFully(data);
                    return data;
                }
                // dictzip: inflate only the chunks holding [offset, offset + size)
                int first = (int) (offset / chunkLength);
                int last = (int) ((offset + size - 1) / chunkLength);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int chunk = first; chunk <= last; chunk++) {
                    byte[] compressed = new byte[chunkOffsets[chunk + 1] - chunkOffsets[chunk]];
                    file.seek(dataStart + chunkOffsets[chunk]);
                    file.readFully(compressed);
                    // Each chunk gets a fresh raw-deflate Inflater (true means no zlib header), so
                    // every chunk decodes on its own.
                    Inflater inflater = new Inflater(true);
                    inflater.setInput(compressed);
                    byte[] buffer = new byte[chunkLength];
                    int length = 0;
                    while (length < chunkLength && !inflater.finished()) {
                        int n = inflater.inflate(buffer, length, chunkLength - length);
                        // Stops once the chunk's input is used up, so a short last chunk gives
                        // fewer than chunkLength bytes.
                        if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                            break;
                        }
                        length += n;
                    }
                    inflater.end();
                    out.write(buffer, 0, length);
                }
                byte[] chunks = out.toByteArray();
                byte[] data = new byte[size];
                System.arraycopy(chunks, (int) (offset - (long) first * chunkLength), data, 0, size);
                return data;
            }
        }

        /**
         * Reads the gzip header's "RA" extra field (chunk length and compressed chunk sizes).
         */
        private void readDictzipHeader() throws IOException {
            // The 10-byte gzip fixed header plus the 2-byte little-endian XLEN, which only means
            // something when FEXTRA is set.
            byte[] header = new byte[12];
            try (RandomAccessFile file = new RandomAccessFile(dictFile, "r")) {
                file.readFully(header);
                int flags = header[3];
                // Flag 4 is FEXTRA; 8, 16 and 2 below are FNAME, FCOMMENT and FHCRC.
                if ((flags & 4) != 0) {
                    int extraLength = (header[10] & 0xff) | (header[11] & 0xff) << 8;
                    byte[] extra = new byte[extraLength];
                    file.readFully(extra);
                    long pos = 12 + extraLength;
                    for (int i = 0; i + 4 <= extraLength; ) {
                        int subLength = (extra[i + 2] & 0xff) | (extra[i + 3] & 0xff) << 8;
                        if (extra[i] == 'R' && extra[i + 1] == 'A') {
                            // The RA data after the subfield header is a version (2 bytes), the
                            // chunk length, the chunk count, then one compressed size per chunk,
                            // all 2-byte little-endian.
                            chunkLength = readShort(extra, i + 6);
                            int count = readShort(extra, i + 8);
                            chunkOffsets = new int[count + 1];
                            for (int c = 0; c != count; c++) {
                                // Sizes 100 and 80 give [0, 100, 180]; chunk c spans
                                // chunkOffsets[c] to chunkOffsets[c + 1].
                                chunkOffsets[c + 1] = chunkOffsets[c] + readShort(extra, i + 10 + 2 * c);
                            }
                        }
                        i += 4 + subLength;
                    }
                    // skip the optional name and comment (zero-terminated) and header CRC
                    file.seek(pos);
                    if ((flags & 8) != 0) {
                        // read() gives 0 at the terminator and -1 at the end of the file; both
                        // stop the loop.
                        while (file.read() > 0) { }
                    }
                    if ((flags & 16) != 0) {
                        while (file.read() > 0) { }
                    }
                    if ((flags & 2) != 0) {
                        file.skipBytes(2);
                    }
                    // Compressed data starts right after the header; chunkOffsets count from this
                    // position.
                    dataStart = file.getFilePointer();
                }
            }
            // Also reached when FEXTRA is unset; the constructor then fails and initDictionary
            // leaves the folder out.
            if (chunkOffsets == null) {
                throw new IOException("no dictzip chunk table in " + dictFile);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            try (InputStream input = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }

        private static int readShort(byte[] b, int pos) {
            // Little-endian, as gzip header fields are; readInt is big-endian, as the .idx and the
            // binary field sizes are.
            return (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8;
        }

        private static int readInt(byte[] b, int pos) {
            return (b[pos] & 0xff) << 24 | (b[pos + 1] & 0xff) << 16 | (b[pos + 2] & 0xff) << 8 | (b[pos + 3] & 0xff);
        }

        private static long readLong(byte[] b, int pos) {
            return (readInt(b, pos) & 0xffffffffL) << 32 | (readInt(b, pos + 4) & 0xffffffffL);
        }
    }
}
