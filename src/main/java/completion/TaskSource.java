package completion;

/** The task source of tasks.TaskSource, under its second name. */
public class TaskSource extends tasks.TaskSource {
}
