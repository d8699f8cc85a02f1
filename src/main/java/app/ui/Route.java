package app.ui;

/**
 * A route the activity can show: the screens in Screen, an intro step or a language picker.
 */
public abstract class Route {
}
