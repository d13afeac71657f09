package app.data;

/**
 * The kinds of learn data one sync round uploads. ApiRequest sets them from the course's sync
 * types; the repositories' sync merges set one when the local copy holds something the server
 * lacks, so that kind is uploaded again in a second round. LearnDataSync uses the story flags.
 */
public class KpNoteSyncListener {
    public boolean isDifficultUpload;
    public boolean isProgressUpload;
    public boolean isSRSUpload;
    public boolean isExpUpload;
    public boolean isCoinUpload;
    public boolean isKpNotesUpload;
    public boolean isLetterSRSUpload;
    public boolean isMissionUpload;
    public boolean isBadgeUpload;
    public boolean isBookUpload;
    public boolean isColloctUpload;
    public boolean isPrivaDorUpload;
    public boolean storyProgressUpload;
    public boolean storySRSUpload;
    public boolean storyShelfUpload;
    public boolean storyNoteUpload;

    public void setIsProgressUpload(boolean upload) {
        isProgressUpload = upload;
    }

    public void setIsSRSUpload(boolean upload) {
        isSRSUpload = upload;
    }

    public void setIsExpUpload(boolean upload) {
        isExpUpload = upload;
    }

    public void setIsCoinUpload(boolean upload) {
        isCoinUpload = upload;
    }

    public void setIsKpNotesUpload(boolean upload) {
        isKpNotesUpload = upload;
    }

    public boolean hasAnyUpload() {
        return isDifficultUpload || isProgressUpload || isSRSUpload || isExpUpload || isCoinUpload
                || isKpNotesUpload || isLetterSRSUpload || isMissionUpload || isBadgeUpload
                || isBookUpload || isColloctUpload || isPrivaDorUpload || storyProgressUpload
                || storySRSUpload || storyShelfUpload || storyNoteUpload;
    }

    public boolean anyUploadEnabled() {
        return hasAnyUpload();
    }
}
