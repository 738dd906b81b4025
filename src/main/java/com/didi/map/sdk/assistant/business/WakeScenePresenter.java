/*
 * Abstract base for a wake-scene handler: enterScene stores the scene and its key, then registers
 * a listener on the VoiceViewPresenter that forwards each onEvent to the subclass's handleEvent,
 * while handleResult takes ActionResults. The presenter is held weakly, and getPresenter yields
 * null once it is collected or reports destroyed. exit sets finished and clears the scene, after
 * which getActiveWakeScene returns null. enterScene does not reset finished, so the flag stays set
 * for later scenes on this object.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.config.SceneConfigs;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoiceCardView;
import com.didi.map.sdk.assistant.ui.VoiceView;
import com.didi.map.sdk.assistant.ui.VoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

/**
 * 配合语音场景使用
 */
public abstract class WakeScenePresenter {
    private static final String TAG = "WakeScenePresenter";
    //当前场景，exit后清空
    protected WakeScene wakeScene;
    //ui主界面
    protected VoiceCardView hostView;
    //语音分发接口
    private WeakReference<VoiceViewPresenter> voicePresenterRef;
    //当前场景的标识
    private String sceneKey;
    //标识场景是否结束
    protected boolean finished;

    /**
     * 进入场景：记录场景及其标识，并绑定语音接口
     * @param context 应用上下文，当前未使用
     * @param sceneKey 进入场景的标识
     * @param scene 需要进入的场景实体
     * @param sceneConfig 进入场景的配置
     * @param voicePresenter 语音接口，用于绑定事件处理
     */
    public void enterScene(Context context,
                           String sceneKey,
                           WakeScene scene,
                           SceneConfigs.SceneConfig sceneConfig,
                           VoiceViewPresenter voicePresenter) {
        log("enterScene " + scene);
        wakeScene = scene;
        this.sceneKey = sceneKey;
        // A null presenter is only logged, leaving any earlier reference and listener in place
        // even though the scene and key have already been replaced.
        bindVoicePresenter(voicePresenter);
    }

    /**
     * 获取语音接口层
     * @return VoiceViewPresenter，已销毁或未绑定时返回null
     */
    protected VoiceViewPresenter getPresenter() {
        // Null when never bound, when collected, or when isDestroyed reports true; otherwise the
        // live presenter.
        VoiceViewPresenter p = null;
        if (voicePresenterRef != null) {
            p = voicePresenterRef.get();
            if (p != null) {
                if (p.isDestroyed()) {
                    return null;
                }
            }
        }
        return p;
    }

    /**
     * 设置主界面
     * @param hostView 主界面
     */
    void setHostView(VoiceCardView hostView) {
        this.hostView = hostView;
    }

    /**
     * 返回主界面的剩余时长
     * @return 无场景或主界面时返回-1
     */
    protected long getRetainTime() {
        // -1 is the sentinel for no scene or no host view; otherwise the host's value passes
        // through unchanged.
        long remainTime = -1;
        if (wakeScene != null && this.hostView != null) {
            remainTime = this.hostView.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + remainTime);
        }
        return remainTime;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneKey() {
        return sceneKey;
    }

    void bindVoicePresenter(VoiceViewPresenter voicePresenter) {
        if (voicePresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }

        // Replaces any earlier reference; the listener installed on the new presenter reacts only
        // to onEvent and leaves the other three callbacks empty.
        voicePresenterRef = new WeakReference<>(voicePresenter);
        voicePresenter.setVoiceViewListener(new VoiceViewPresenter.VoiceViewListener() {
            @Override
            public void onCreate(VoiceView voiceView) {
            }

            @Override
            public void onEvent(VoiceView voiceView, int event) {
                handleEvent(voiceView, event);
            }

            @Override
            public void onShow(VoiceView voiceView) {
            }

            @Override
            public void onHide(VoiceView voiceView) {
            }
        });
    }

    /**
     * Called for every event from the bound presenter, with the int passed through as given.
     */
    protected abstract void handleEvent(VoiceView voiceView, int event);

    /**
     * The defaults of null and 0 apply unless a subclass overrides these methods.
     */
    public String getDescription() {
        return null;
    }

    public int getPriority() {
        return 0;
    }

    public abstract void handleResult(ActionResult result);

    protected void log(String text) {
        AssistantLogger.getInstance().log(TAG, text);
    }

    public WakeScene getActiveWakeScene() {
        // finished takes precedence, so the stored scene stays hidden even if wakeScene is set
        // again.
        if (finished) {
            return null;
        } else {
            return wakeScene;
        }
    }

    public void exit() {
        finished = true;
        wakeScene = null;
    }
}
