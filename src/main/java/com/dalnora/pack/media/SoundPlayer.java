/*
 * Plays short raw-resource sounds through one SoundPool, built on first use with up to four
 * streams. The first play() of a resource loads it, and the load-complete callback plays it. Later
 * calls play it directly once it is marked loaded.
 */
package com.dalnora.pack.media;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Short sound effects from res/raw; each one is loaded once and played when ready.
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    private SoundPool pool;
    private final Map<Integer, Integer> soundIds = new HashMap<>();
    private final Set<Integer> loaded = new HashSet<>();

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(Context context, int rawResId) {
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(4).build();
            pool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                // Status 0 is SoundPool's success code, and only then is the sample marked loaded
                // and played.
                if (status == 0) {
                    loaded.add(sampleId);
                    soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            });
        }
        Integer soundId = soundIds.get(rawResId);
        if (soundId == null) {
            soundIds.put(rawResId, pool.load(context.getApplicationContext(), rawResId, 1));
        } else if (loaded.contains(soundId)) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
