/*
 * Keeps one process-wide map that carries objects between screens: a caller pushes a value under
 * its class, a long id, or a string key plus int id, and a later pop returns it and removes it.
 * The map is created lazily by the first push, so pop and size calls made before any push hit a
 * null map and fall back to null or 0 through the caught NullPointerException.
 */
package com.github.cyranor.cachepot;

import java.util.HashMap;
import java.util.Map;

/**
 * Memory cache for sharing data objects between
 * Activity or Fragment.
 * Singleton design pattern
 */
public class CachePot {
    private static CachePot instance = null;

    private Map<Object, Object> cacheMap;

    /**
     * The outer check skips locking once the instance exists; the inner check stops a thread that
     * waited on the lock from creating a second instance.
     */
    public static CachePot getInstance() {
        if (instance == null) {
            synchronized (CachePot.class) {
                if(instance == null)
                    instance = new CachePot();
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void push(Object data) {
        if (cacheMap == null) {
            cacheMap = new HashMap<Object, Object>();
        }
        // Keyed by runtime class, so only one value per class is held: pushing two Strings keeps
        // only the second. A null data throws here from getClass().
        cacheMap.put(data.getClass(), data);
    }

    @SuppressWarnings("unchecked")
    public <T> T pop(Class klass) {
        try {
            Object data = cacheMap.get(klass);
            cacheMap.remove(klass);
            return (T) data;
        } catch (NullPointerException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public void push(long id, Object data) {
        if (cacheMap == null) {
            cacheMap = new HashMap<Object, Object>();
        }
        // The long is boxed to a Long key, which cannot clash with the Class keys above or the
        // String keys below.
        cacheMap.put(id, data);
    }

    @SuppressWarnings("unchecked")
    public <T> T pop(long id) {
        try {
            Object data = cacheMap.get(id);
            cacheMap.remove(id);
            return (T) data;
        } catch (NullPointerException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public void push(String key, int id, Object data) {
        if (cacheMap == null) {
            cacheMap = new HashMap<Object, Object>();
        }

        // 해당 키값으로 넣어진 캐쉬 데이터가 있는지 확인
        HashMap futureSiblingDataMap;
        // The instanceof test means a non-HashMap value stored under this key is replaced by a new
        // map rather than reused.
        if (cacheMap.containsKey(key) && cacheMap.get(key) instanceof HashMap) {
            // 해당 키값으로 넣어진 캐쉬 데이터가 있으면 기존 데이터 셋 사용
            futureSiblingDataMap = (HashMap) cacheMap.get(key);
        }
        else {
            futureSiblingDataMap = new HashMap<Integer, Object>();
        }
        // 미래 데이터 셋에 데이터 넣기
        futureSiblingDataMap.put(id, data);
        // 키값으로 데이터 셋 저장
        cacheMap.put(key, futureSiblingDataMap);
    }

    @SuppressWarnings("unchecked")
    public <T> T pop(String key, int id) {
        try {
            HashMap siblingDataMap = (HashMap) cacheMap.get(key);
            Object data = siblingDataMap.get(id);
            // Only the inner entry is removed; the key and its possibly empty map stay in cacheMap
            // until clear().
            siblingDataMap.remove(id);
            return (T) data;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Counts top-level keys only: after push(1L, a), push("k", 1, b) and push("k", 2, c), size()
     * is 2 and size("k") is 2.
     */
    public int size() {
        try {
            return cacheMap.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public int size(String key) {
        try {
            return ((HashMap) cacheMap.get(key)).size();
        } catch (ClassCastException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public void clear() {
        if (cacheMap != null) {
            cacheMap.clear();
        }
    }

    public void clear(String key) {
        if (cacheMap != null && cacheMap.get(key) != null) {
            ((HashMap) cacheMap.get(key)).clear();
        }
    }
}
