package tasks;

public final class TaskSource extends app.tasks.TaskCompletionSource {
}
