/*
 * Event value holding an EventType with string and int extras; the constructor leaves intExtra at
 * 0, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package app.wallpaper.event;

import lombok.Data;

@Data
public class Event {
    public EventType type;
    public String stringExtra;
    public int intExtra;

    public Event(EventType type, String stringExtra) {
        this.type = type;
        this.stringExtra = stringExtra;
    }

    public enum EventType {
        WALLPAPER_ONLY, LOCK_ONLY, WALLPAPER_LOCK, CROP
    }
}
