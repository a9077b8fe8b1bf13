/*
 * Keeps a graph that maps each node to its dependency list, and orders the nodes so each one comes
 * after everything it depends on. addNode registers a node with no list. sort runs a depth-first
 * visit from each key in map order, reusing one result list and one visiting set, and throws when
 * it finds a cycle.
 */
package unnamed;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T>
{
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    /**
     * sort returns this same list, so a later sort clears what an earlier caller received.
     */
    private final ArrayList<T> sorted = new ArrayList<>();
    private final HashSet<T> visiting = new HashSet<>();

    public final void addNode(T key)
    {
        if (!graph.containsKey(key))
        {
            graph.put(key, null);
        }
    }

    public final List getDependencies(T key)
    {
        return graph.get(key);
    }

    public final ArrayList<T> sort()
    {
        sorted.clear();
        visiting.clear();
        // Keys already placed by an earlier visit are skipped inside visit, so each node is added
        // once; for example, with a depending on b the result is b then a, whatever the key order.
        for (int i = 0, size = graph.size(); i < size; i++)
        {
            visit(graph.keyAt(i), this.sorted, this.visiting);
        }
        return sorted;
    }

    // Depth-first visit that appends a node after all of its dependencies; a node met again while still being visited means a cycle.
    private void visit(T key, ArrayList<T> sorted, HashSet<T> visiting)
    {
        if (!sorted.contains(key))
        {
            if (visiting.contains(key))
            {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            visiting.add(key);
            ArrayList<T> list = graph.get(key);
            if (list != null)
            {
                for (int i = 0, size = list.size(); i < size; i++)
                {
                    visit(list.get(i), sorted, visiting);
                }
            }
            visiting.remove(key);
            sorted.add(key);
        }
    }
}
