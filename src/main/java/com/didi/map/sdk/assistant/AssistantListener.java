/*
 * Callbacks for assistant lifecycle changes (start, finish, pause, resume, cancel, retry, error,
 * dismiss) plus mute toggling, each returning void.
 */
package com.didi.map.sdk.assistant;

/**
 * 导航模块与Assistant交互接口
 */
public interface AssistantListener {
    /**
     * 开始语音交流
     */
    void onStart();
    /**
     * 结束语音交流
     */
    void onFinish();

    void onPause();
    /**
     * Assistant关闭
     */
    void onCancel();
    /**
     * Assistant返回初始界面
     */
    void onRetry();

    void onResume();

    void onVoiceToggled(boolean mute);

    void onError();
    /**
     * 虚拟助理Icon消失
     */
    void onDismiss();
}
