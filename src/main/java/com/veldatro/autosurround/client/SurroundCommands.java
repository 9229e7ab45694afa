/*
 * Registers one client command tree, /autosurround, whose bare form prints a status report and
 * whose subcommands each change one SurroundConfig field. Every setter writes straight into the
 * shared instance from SurroundConfig.get() and then goes through saved, which writes the whole
 * config to disk and echoes the new value. Brigadier enforces the numeric ranges here (1 to 16
 * blocks per tick, 0 to 20 delay ticks), the same clamps SurroundConfig.sanitize applies on load.
 * The blocks branch lists, adds, removes or resets the block id list, and reload rereads the file.
 */
package com.veldatro.autosurround.client;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Client-side commands for tweaking Auto Surround at runtime. */
public final class SurroundCommands {

   private SurroundCommands() {}

   public static void register() {
      ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            dispatcher.register(ClientCommandManager.literal("autosurround")

                  .executes(ctx -> status(ctx.getSource()))

                  .then(ClientCommandManager.literal("below")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                              .executes(ctx -> {
                                 // Writes into the live config that Surrounder fetches again on
                                 // every tick, so the change applies from the next tick on.
                                 SurroundConfig.get().below = BoolArgumentType.getBool(ctx, "value");
                                 return saved(ctx, "below", String.valueOf(SurroundConfig.get().below));
                              })))

                  .then(ClientCommandManager.literal("headlayer")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                              .executes(ctx -> {
                                 SurroundConfig.get().headLayer = BoolArgumentType.getBool(ctx, "value");
                                 return saved(ctx, "headlayer", String.valueOf(SurroundConfig.get().headLayer));
                              })))

                  .then(ClientCommandManager.literal("blockspertick")
                        .then(ClientCommandManager.argument("value", IntegerArgumentType.integer(1, 16))
                              .executes(ctx -> {
                                 // The argument type rejects values outside 1 to 16 before this
                                 // body runs, so no clamping is needed here.
                                 SurroundConfig.get().blocksPerTick = IntegerArgumentType.getInteger(ctx, "value");
                                 return saved(ctx, "blockspertick", String.valueOf(SurroundConfig.get().blocksPerTick));
                              })))

                  .then(ClientCommandManager.literal("delay")
                        .then(ClientCommandManager.argument("ticks", IntegerArgumentType.integer(0, 20))
                              .executes(ctx -> {
                                 // Surrounder waits this many client ticks only after a tick that
                                 // placed at least one block; 0 lets it place on every tick.
                                 SurroundConfig.get().delayTicks = IntegerArgumentType.getInteger(ctx, "ticks");
                                 return saved(ctx, "delay", SurroundConfig.get().delayTicks + " ticks");
                              })))

                  .then(ClientCommandManager.literal("rotate")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                              .executes(ctx -> {
                                 SurroundConfig.get().rotate = BoolArgumentType.getBool(ctx, "value");
                                 return saved(ctx, "rotate", String.valueOf(SurroundConfig.get().rotate));
                              })))

                  .then(ClientCommandManager.literal("inventory")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                              .executes(ctx -> {
                                 // Controls whether InvUtil.select may swap a matching stack from
                                 // inventory slots 9 to 35 into the held hotbar slot.
                                 SurroundConfig.get().pullFromInventory = BoolArgumentType.getBool(ctx, "value");
                                 return saved(ctx, "inventory",
                                       String.valueOf(SurroundConfig.get().pullFromInventory));
                              })))

                  .then(ClientCommandManager.literal("notify")
                        .then(ClientCommandManager.argument("value", BoolArgumentType.bool())
                              .executes(ctx -> {
                                 // Only gates the one-time action-bar warning Surrounder shows
                                 // when no matching stack can be selected.
                                 SurroundConfig.get().notify = BoolArgumentType.getBool(ctx, "value");
                                 return saved(ctx, "notify", String.valueOf(SurroundConfig.get().notify));
                              })))

                  .then(ClientCommandManager.literal("blocks")
                        .executes(ctx -> {
                           // Shows the raw configured ids, including any that items() later skips
                           // because they do not resolve to an item.
                           feedback(ctx.getSource(),
                                 "Blocks: " + String.join(", ", SurroundConfig.get().blocks),
                                 class_124.field_1080);
                           return 1;
                        })

                        .then(ClientCommandManager.literal("add")
                              .then(ClientCommandManager.argument("id", StringArgumentType.string())
                                    .executes(ctx -> {
                                       String id = StringArgumentType.getString(ctx, "id");
                                       // Ids without a namespace get the minecraft one, so
                                       // "obsidian" and "minecraft:obsidian" are treated as the
                                       // same entry and the contains check blocks the duplicate.
                                       if (!id.contains(":")) id = "minecraft:" + id;
                                       List<String> list = SurroundConfig.get().blocks;
                                       if (!list.contains(id)) list.add(id);
                                       return saved(ctx, "blocks", String.join(", ", list));
                                    })))

                        .then(ClientCommandManager.literal("remove")
                              .then(ClientCommandManager.argument("id", StringArgumentType.string())
                                    .executes(ctx -> {
                                       String id = StringArgumentType.getString(ctx, "id");
                                       if (!id.contains(":")) id = "minecraft:" + id;
                                       List<String> list = SurroundConfig.get().blocks;
                                       // List.remove(Object) drops only the first equal entry and
                                       // does nothing when the id is absent.
                                       list.remove(id);
                                       // Refilling with obsidian keeps the list non-empty, the
                                       // same rule sanitize applies on load.
                                       if (list.isEmpty()) list.add("minecraft:obsidian");
                                       return saved(ctx, "blocks", String.join(", ", list));
                                    })))

                        .then(ClientCommandManager.literal("reset")
                              .executes(ctx -> {
                                 // A fresh ArrayList replaces the list, because a bare List.of is
                                 // immutable and later add or remove calls would throw.
                                 SurroundConfig.get().blocks = new ArrayList<>(
                                       List.of("minecraft:obsidian"));
                                 return saved(ctx, "blocks", "minecraft:obsidian");
                              })))

                  .then(ClientCommandManager.literal("reload")
                        .executes(ctx -> {
                           // load swaps in a new instance read from the file, reapplies sanitize
                           // and writes the result back, so edits made to the file outside the
                           // game are picked up.
                           SurroundConfig.load();
                           feedback(ctx.getSource(), "Auto Surround: config reloaded.", class_124.field_1060);
                           return 1;
                        }))
      ));
   }

   /**
    * Prints four lines: the name of the key currently bound to the surround binding, the main
    * settings, the block list with how many matching items the player carries in slots 0 to 35,
    * and a usage hint.
    */
   private static int status(FabricClientCommandSource source) {
      SurroundConfig c = SurroundConfig.get();
      class_310 client = class_310.method_1551();
      // With no player loaded the carried count is reported as 0 instead of calling InvUtil.count.
      int have = client.field_1724 == null ? 0 : InvUtil.count(client.field_1724, c::isSurroundBlock);
      feedback(source,
            "Auto Surround (hold " + AutoSurroundClient.surroundKey
                  .method_16007().getString() + ")",
            class_124.field_1076);
      feedback(source,
            " below=" + c.below + "  headlayer=" + c.headLayer
                  + "  blockspertick=" + c.blocksPerTick + "  delay=" + c.delayTicks
                  + "  rotate=" + c.rotate + "  inventory=" + c.pullFromInventory,
            class_124.field_1080);
      feedback(source, " blocks=" + String.join(", ", c.blocks)
            + "  (you carry " + have + ")", class_124.field_1080);
      feedback(source, " usage: /autosurround <below|headlayer|blockspertick|delay|rotate"
            + "|inventory|notify|blocks|reload>", class_124.field_1063);
      return 1;
   }

   /**
    * Shared tail of every setter: save also clears SurroundConfig's cached item list, so a changed
    * block list takes effect on the next lookup; returning 1 reports success to Brigadier.
    */
   private static int saved(CommandContext<FabricClientCommandSource> ctx, String key, String value) {
      SurroundConfig.save();
      feedback(ctx.getSource(), "Auto Surround: " + key + " = " + value, class_124.field_1060);
      return 1;
   }

   /**
    * Wraps the string as a literal text component, applies the given formatting and sends it to
    * the command source.
    */
   private static void feedback(FabricClientCommandSource source, String msg, class_124 color) {
      source.sendFeedback(class_2561.method_43470(msg).method_27692(color));
   }
}
