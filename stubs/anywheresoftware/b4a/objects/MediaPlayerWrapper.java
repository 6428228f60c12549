// Stand-in for the B4A runtime (stubs/, named in the README): a media player for one sound file.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {

    public void Initialize() {
        setObject(new MediaPlayer());
    }

    public void Load(String dir, String fileName) throws IOException {
        getObject().reset();
        try (AssetFileDescriptor fd = Common.File.OpenFd(dir, fileName)) {
            getObject().setDataSource(fd);
        }
        getObject().prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        if (getObject().isPlaying())
            getObject().pause();
    }

    public void SetVolume(float left, float right) {
        getObject().setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }
}
