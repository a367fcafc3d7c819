// Stand-in for Brigadier's CommandDispatcher: the registered command trees, and running a typed command through them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) {
        roots.add(command);
    }

    public List<ArgumentBuilder<S>> getRoots() {
        return roots;
    }

    /** Walks the words down the tree and runs the last node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S>> options = roots;
        ArgumentBuilder<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = match(options, word, source, arguments);
            options = node.getChildren();
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> match(List<ArgumentBuilder<S>> options, String word, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S> option : options) {
            if (!option.getRequirement().test(source)) {
                continue;
            }
            if (option.getType() == null && option.getName().equals(word)) {
                return option;
            }
            if (option.getType() != null) {
                try {
                    arguments.put(option.getName(), option.getType().parse(word));
                    return option;
                } catch (CommandSyntaxException notThisOne) {
                    // the next option may take the word
                }
            }
        }
        throw new CommandSyntaxException("Unknown command at '" + word + "'");
    }
}
