/*
 * Stack that grows only while its size is below the limit; with the default limit of 0, every push
 * is refused.
 */
package app.util.collections;

import java.util.Stack;

public class LimitedStack<T> extends Stack<T> {
        int limit = 0;

public void setLimit(int num) {
        this.limit = num;
}

@Override
public T push(T obj) {
        // For example, with a limit of 3 and three items held, the new item is not added but is
        // still returned as if pushed.
        if (limit > this.size()) {
                return super.push(obj);
        }
        return obj;
}
}
