/*
 * Represents an audio message in the export list and adds playback state, progress and audio type
 * to the shared selectable bean. The path and duration getters take their values from the attached
 * message, not from the stored fields, so they follow whatever message is set. toString reports
 * these derived values.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.Intrinsics;

import strings.ByteStringDecoder;

import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

/**
 * 聊天音频消息Bean类
 * 该类表示要导出的聊天音频消息，包含播放状态、进度、路径和音频类型等音频特有信息。
 * 它继承自SelectableChatBean，记录音频播放相关的状态。
 */
public final class ExportChatAudioBean extends SelectableChatBean {
    // 音频是否正在播放
    private boolean isPlaying;
    // 音频播放进度
    private int progress;
    // 音频文件的本地路径
    private String absolutePath = "";
    // 音频时长(毫秒)
    private long duration;
    // 音频类型
    private int audioType;

    // 判断音频是否正在播放
    public boolean isPlaying() {
        return this.isPlaying;
    }

    // 设置音频播放状态
    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    // 获取音频播放进度
    public int getProgress() {
        return this.progress;
    }

    // 设置音频播放进度
    public void setProgress(int progress) {
        this.progress = progress;
    }

    // 获取音频文件路径（取自消息的cover字段）
    public String getAbsolutePath() {
        ChatMsgBackup message = this.getMessage();
        String path;
        // Falls back to empty text when there is no message or its cover is null, so this getter
        // never returns null.
        if (message != null) {
            String cover = message.getCover();
            if (cover != null) {
                path = cover;
                return path;
            }
        }

        path = "";
        return path;
    }

    // 设置音频文件路径
    public void setAbsolutePath(String absolutePath) {
        Intrinsics.checkNotNullParameter(absolutePath, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.absolutePath = absolutePath;
    }

    // 获取音频时长(毫秒)
    public long getDuration() {
        ChatMsgBackup message = this.getMessage();
        int seconds;
        // A missing message counts as 0 seconds, which gives a duration of 0.
        if (message != null) {
            seconds = message.getDurationInSeconds();
        } else {
            seconds = 0;
        }

        // The value is widened to long before the multiply, so large second counts do not overflow
        // int; for example, 7 seconds yields 7000 milliseconds.
        return (long) seconds * 1000L;
    }

    // 设置音频时长(毫秒)
    public void setDuration(long duration) {
        this.duration = duration;
    }

    // 获取音频类型
    public int getAudioType() {
        return audioType;
    }

    // 设置音频类型
    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    @Override
    public String toString() {
        String formattedTitle = this.getFormattedTitle();
        ChatMsgBackup message = this.getMessage();
        boolean playing = this.isPlaying();
        int progress = this.getProgress();
        String absolutePath = this.getAbsolutePath();
        long duration = this.getDuration();
        int audioType = this.getAudioType();
        return "ExportChatAudioBean(formattedTitle='" + formattedTitle + "',\n message=\u2018" + message
                + "\u2019,\n isPlaying=" + playing + ",\n progress=" + progress + ",\n absolutePath='" + absolutePath
                + "',\n duration=" + duration + ",\n audioType=" + audioType + ")";
    }

    // 获取音频消息项类型
    @Override
    public int getItemType() {
        // Audio items report type 8, which differs from the types used for dates, plain messages,
        // images or videos, and documents (1, 2, 4 and 16).
        return 8;
    }
}
