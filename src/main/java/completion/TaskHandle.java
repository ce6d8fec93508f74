package completion;

/** The task of tasks.Task, under its second name. */
public class TaskHandle extends tasks.Task {
}
