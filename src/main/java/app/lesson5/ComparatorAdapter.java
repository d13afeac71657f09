/*
 * Wraps a Kotlin two-argument function as a java.util.Comparator; compare passes the function and
 * both items to LoadWordsTask.compareWithFunction and returns its int.
 */
package app.lesson5;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import app.lesson5.WordsLoader.LoadWordsTask;

public final class ComparatorAdapter<T> implements Comparator<T> {
    public final Function2 comparison;

    public ComparatorAdapter(Function2 comparison) {
        this.comparison = comparison;
    }


    @Override
    public final int compare(T t1, T t2) {


        return LoadWordsTask.compareWithFunction(comparison, t1, t2);
    }
}
