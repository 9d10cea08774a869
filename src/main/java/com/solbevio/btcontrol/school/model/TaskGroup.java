package com.solbevio.btcontrol.school.model;

/**
 * One group of a day's homework as the task list shows it: its number (from 1), its name, whether
 * it is done, and whether it is the next one to do.
 */
public class TaskGroup {

    private final int index;
    private final boolean completed;
    private final String name;
    private final boolean theNextToDo;

    public TaskGroup(int index, boolean completed, String name, boolean theNextToDo) {
        this.index = index;
        this.completed = completed;
        this.name = name;
        this.theNextToDo = theNextToDo;
    }

    public int getIndex() {
        return index;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getName() {
        return name;
    }

    public boolean isTheNextToDo() {
        return theNextToDo;
    }
}
