package com.didi.sdk.audiorecorder.helper.recorder;

import java.io.File;

/**
 * Groups the small interfaces that pipeline stages implement to connect to one another. Startable
 * offers start and stop plus a synchronous isStarted check. Feed and FeedListener announce when a
 * feed target becomes available or is released. In Pcm16kRegistry and Pcm16kListener, the listener
 * is handed the registry it is attached to. The remaining interfaces wire file output and raw PCM
 * delivery.
 */
public interface PcmPipeline {
    
    interface Startable {
        
        void start();
        
        /**
         * @return {@code true} 为开始录音成功，否则为 {@code false}。
         * 只代表调用本方法后的状态，无法通知异步开始失败的回调。
         */
        boolean isStarted();
        
        void stop();
    }
    
    interface ProcessorAttacher {
        
        void setProgressListener(AudioProcessor.ProgressListener listener);
    }
    
    interface Feed {
        
        /**
         * Unlike AudioProcessor.PcmFeedListener.onPcmFeed, this method takes no offset parameter.
         */
        void feed(byte[] data, int length);
    }
    
    interface FeedListener {
        
        void onFeedAvailable(Feed feed);
        
        void onFeedReleased(Feed feed);
    }
    
    interface Pcm16kRegistry {
        
        void attachPcm16kListener(Pcm16kListener listener);
        
        void detachPcm16kListener(Pcm16kListener listener);
    }
    
    interface Pcm16kListener {
        
        void setPcm16kProvider(Pcm16kRegistry provider);
        
        void onPcm16kFeed(byte[] data, int size);
    }
    
    interface FileConsumer {
        void consumeFile(File targetFile);
    }
    
    /**
     * Extends FileConsumer, so every store can also consume a finished file.
     */
    interface FileStore extends FileConsumer {
        void setOutputFile(File outputFile);
        /**
         * The boolean reports whether the move succeeded.
         */
        boolean moveTo(File targetFile);
        File getCacheFile();
        File getOutputFile();
    }
    
    interface PcmSink {
        void onPcmData(byte[] data, int size);
    }
    
    interface PcmSinkRegistrar {
        void setPcmSink(PcmSink pcmSink);
    }
    
    interface FileStoreHolder {
        void setFileStore(FileStore fileStore);
        void close();
    }
}
