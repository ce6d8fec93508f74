package embedding;

import app.tasks.NotificationParams;

import engine.EngineMessenger;

/** The host's code executor: its channel messages go to the engine (kind 22). */
public class CodeExecutor extends NotificationParams {
    public CodeExecutor(EngineMessenger engine) {
        super(engine, 22);
    }
}
