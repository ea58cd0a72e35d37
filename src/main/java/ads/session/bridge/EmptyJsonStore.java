/*
 * Declares a subclass of DateFormats that adds no fields or methods of its own.
 */
package ads.session.bridge;

public class EmptyJsonStore extends DateFormats {
}
