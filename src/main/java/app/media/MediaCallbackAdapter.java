/*
 * Lets one object serve as an audio source loader, a result callback and a control OK callback by
 * holding a single target whose type depends on the constructor used. Each callback casts target
 * back to the type it expects and passes it to a static helper, so only the callback that matches
 * the constructor can run without a ClassCastException.
 */
package app.media;

import android.media.MediaPlayer;

import com.stark.ctrl.lib.IStkCtrlCallback;

import flc.ast.fragment.MyFragment;

import result.ResultCallback;

import stark.common.api.StkResFileGetter;
import stark.common.basic.media.audio.AudioPlayerImpl;

public final class MediaCallbackAdapter implements IStkCtrlCallback, ResultCallback, AudioPlayerImpl.ISourceLoader {
    /**
     * Holds a ResultCallback, a MyFragment or a String path, and is never reassigned.
     */
    public final Object target;

    public MediaCallbackAdapter(ResultCallback resultCallback) {
        this.target = resultCallback;
    }

    public MediaCallbackAdapter(MyFragment myFragment) {
        this.target = myFragment;
    }

    public MediaCallbackAdapter(String path) {
        this.target = path;
    }

    @Override // stark.common.basic.media.audio.AudioPlayerImpl.ISourceLoader
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.b((String) this.target, mediaPlayer);
    }

    @Override // result.ResultCallback
    public final void onResult(boolean success, String msg, Object data) {
        // data is cast to String, so a non-String result throws ClassCastException here.
        StkResFileGetter.a((ResultCallback) this.target, success, msg, (String) data);
    }

    @Override // com.stark.ctrl.lib.IStkCtrlCallback
    public final void onOk() {
        MyFragment.onCtrlOk((MyFragment) this.target);
    }
}
