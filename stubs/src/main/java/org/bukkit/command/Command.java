// Stand-in for the Bukkit API: the command that a typed label resolved to.
package org.bukkit.command;

public class Command {
}
