// Stand-in for an in-flight HTTP call tracked by a dispatcher's deque.
package app.util;

public interface Call {
}
