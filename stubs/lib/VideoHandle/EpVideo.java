package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EpMedia video to edit: its input path and the text overlays added to it.
 */
public class EpVideo {

    final String videoPath;
    final List<EpText> texts = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addText(EpText text) {
        texts.add(text);
        return this;
    }
}
