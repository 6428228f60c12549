// Stand-in for the B4A runtime (stubs/, named in the README): a sound pool of short sounds.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {

    public void Initialize(int maxStreams) {
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
    }

    public boolean IsInitialized() {
        return getObject() != null;
    }

    /** Frees the pool and every sound loaded into it. */
    public void Release() {
        getObject().release();
    }

    /** Returns the id of the sound, for Play. */
    public int Load(String dir, String fileName) throws IOException {
        try (AssetFileDescriptor fd = Common.File.OpenFd(dir, fileName)) {
            return getObject().load(fd, 1);
        }
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
