package com.didi.map.sdk.assistant;

/**
 * Assistant对外的View
 */
public interface AssistantView {
    public void show();

    /**
     * 动画形态显示Icon
     * @param show
     * @param callback show动画完成后调用
     */
    public void showWithCallback(boolean show, ShowCallback callback);

    void hide();

    boolean isShowing();

    void setVisible(boolean visible);

    /**
     * 进入下一个节点时设置Icon位置
     * @param offset Icon偏移的位置
     */
    public void setProgress(float offset);

    public void setDuration(int duration);
    /**
     *  更新提示气泡文本，默认为不显示标题
     * @param text 需要设置的文本内容
     */
    void showText(String text);

    /**
     * 更新提示气泡文本
     * @param title 标题
     * @param text 文本内容
     */
    void showTitleAndText(String title, String text);

    void setMuted(boolean muted);
}
