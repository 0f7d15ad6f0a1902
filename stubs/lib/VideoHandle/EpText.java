package VideoHandle;

/**
 * Stand-in for the EpMedia text overlay: kept, not drawn.
 */
public class EpText {

    public enum Color {
        Red
    }

    public static class Time {
        final int start;
        final int end;

        public Time(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    final String text;
    final Time time;

    /**
     * Drops position, size, colour and font, which EpMedia draws with.
     */
    public EpText(int x, int y, float size, Color color, String ttfPath, String text, Time time) {
        this.text = text;
        this.time = time;
    }
}
