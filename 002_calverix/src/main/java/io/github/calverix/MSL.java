/*
 * Decides, for each creature spawn, whether the new mob becomes an "Epic" variant with more
 * health, a fixed custom name, no despawning when players are far away, and an "Epic" metadata
 * tag. The handler first drops spawns near a player with little playtime and spawns inside
 * configured square zones, then skips mobs that already carry the tag. It then builds a percentage
 * chance per mob kind from the config chance, a regional difficulty factor and an optional thunder
 * bonus, and stores these in instance fields. If the spawn reason is allowed, the entity type
 * picks one branch, and that branch compares its chance with a single random draw before changing
 * the mob.
 */
package io.github.calverix;

import com.google.common.primitives.Ints;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Listener whose one handler reads every setting from the plugin's config on each event, so config
 * values are not cached between spawns.
 */
public class MSL implements Listener {

    /**
     * Adjusted chance percentages, one per mob kind, kept as instance fields rather than locals,
     * so they live across events and start at 0.0. A field is written only when its config chance
     * is non-zero, so a kind whose chance has been 0 from the start keeps 0.0 and is never picked.
     */
    double sgn,zon,crn,gan,skn,spn,csn,zpn,bn,gun,mn,sln,shn,sin,win,emn,en,won,in,bzn,wsn,bpn,egn,zhn,bzhn,ssn,pbn,edn;

    /**
     * Source of the config read throughout the handler and of the metadata value `meta` attached
     * to every mob made epic.
     */
    public Main plugin;

    public MSL(Main instance) {
        // The instance is kept as given; the handler dereferences it on every event, so it must be
        // non-null.
        plugin = instance;
    }

    /**
     * HIGHEST priority runs this after lower-priority listeners have acted, and ignoreCancelled
     * skips spawns another listener has already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST,ignoreCancelled = true)
    public void onCreatureSpawn(CreatureSpawnEvent event) {
        // One draw in [0, 1) per event, taken before any early return and shared by every chance
        // test below, so within one event a mob kind with a higher chance is picked whenever a
        // lower one would be.
        double rand = Math.random();

        // skip spawns near a player with little playtime
        if(plugin.getConfig().getDouble("protection.player.radius") != 0){
            // The radius is tested as a double and then read as an int, so a fractional setting
            // such as 2.5 passes the non-zero test but searches a radius of 2.
            int radius = plugin.getConfig().getInt("protection.player.radius");
            // The three equal values are half-sizes of a box around the new mob, so with radius 16
            // the search covers a 32 by 32 by 32 box, not a sphere.
            List<Entity> nearby = event.getEntity().getNearbyEntities(radius,radius,radius);
            for(Entity tmp : nearby) {
                // PLAY_ONE_TICK counts play time in ticks, so the playtime setting is in ticks as
                // well: a threshold of 72000 covers players with up to one hour of play at 20
                // ticks per second. A single such player in range is enough to leave the mob
                // unchanged.
                if (tmp.getType().equals(EntityType.PLAYER) && (((Player)tmp).getStatistic(Statistic.PLAY_ONE_TICK) <= plugin.getConfig().getDouble("protection.player.playtime")))
                    return;
            }
        }

        // check for protected locations
        if(plugin.getConfig().getIntegerList("protection.location.x")!=null){
            // The x, z and radii lists are read in parallel by index, so each zone needs an entry
            // at the same position in all three lists.
            List<Integer> xlist = plugin.getConfig().getIntegerList("protection.location.x");
            // Guava's Ints.toArray copies the boxed list into an int array for the indexed loop.
            int [] Xs = Ints.toArray(xlist);
            List<Integer> zlist = plugin.getConfig().getIntegerList("protection.location.z");
            int [] Zs = Ints.toArray(zlist);
            List<Integer> rlist = plugin.getConfig().getIntegerList("protection.location.radii");
            int [] radii = Ints.toArray(rlist);
            double X = event.getLocation().getX();
            double Z = event.getLocation().getZ();
            // The loop runs over the x entries and reads the z and radius arrays at the same
            // index, so those two lists must be at least as long as the x list.
            for(int t = 0; t < Xs.length; t++) {
                // Each zone is a square, not a circle, with inclusive edges: x 100, z -50, radius
                // 20 covers X from 80 to 120 and Z from -70 to -30. The non-short-circuit &
                // evaluates all four comparisons, which gives the same result as && here.
                if (X >= (Xs[t] - radii[t])
                        & X <= (Xs[t] + radii[t])
                        & Z >= (Zs[t] - radii[t])
                        & Z <= (Zs[t] + radii[t]))
                    return;
            }
        }

        // Import from config file
        double zo = plugin.getConfig().getDouble("epicZombie.chances");
        // Each chance is a percentage base; a value of 0 leaves that kind's field unwritten below,
        // and any non-zero value, even a negative one, is raised to at least 1.
        double bz = plugin.getConfig().getDouble("epicBabyZombie.chances");
        double cr = plugin.getConfig().getDouble("epicCreeper.chances");
        double ga = plugin.getConfig().getDouble("epicGhast.chances");
        double sk = plugin.getConfig().getDouble("epicSkeleton.chances");
        double sp = plugin.getConfig().getDouble("epicSpider.chances");
        double cs = plugin.getConfig().getDouble("epicCaveSpider.chances");
        double zp = plugin.getConfig().getDouble("epicZombiePigman.chances");
        double b = plugin.getConfig().getDouble("epicBlaze.chances");
        double gu = plugin.getConfig().getDouble("epicGuardian.chances");
        double m = plugin.getConfig().getDouble("epicMagmaCube.chances");
        double sl = plugin.getConfig().getDouble("epicSlime.chances");
        double sh = plugin.getConfig().getDouble("epicShulker.chances");
        double si = plugin.getConfig().getDouble("epicSilverfish.chances");
        double wi = plugin.getConfig().getDouble("epicWitch.chances");
        double em = plugin.getConfig().getDouble("epicEnderman.chances");
        double e = plugin.getConfig().getDouble("epicEndermite.chances");
        double wo = plugin.getConfig().getDouble("epicWolf.chances");
        double i = plugin.getConfig().getDouble("epicIronGolem.chances");
        double sg = plugin.getConfig().getDouble("epicSnowGolem.chances");
        double ws = plugin.getConfig().getDouble("epicWitherSkeleton.chances");
        double bp = plugin.getConfig().getDouble("epicBabyZombiePigman.chances");
        double eg = plugin.getConfig().getDouble("epicElderGuardian.chances");
        double zh = plugin.getConfig().getDouble("epicHusk.chances");
        double bzh = plugin.getConfig().getDouble("epicBabyHusk.chances");
        double ss = plugin.getConfig().getDouble("epicStray.chances");
        double pb = plugin.getConfig().getDouble("epicPolarBear.chances");
        double ed = plugin.getConfig().getDouble("epicEnderDragon.chances");

        // Local Variables
        LivingEntity spawnee = event.getEntity();                              //new Entity
        // The spawn reason decides below whether spawner and egg spawns are eligible.
        CreatureSpawnEvent.SpawnReason spawnReason = event.getSpawnReason();   //the reason why you spawned x

        // The type chooses the branch below; casts such as Zombie or Skeleton inside a branch
        // depend on this type matching.
        EntityType mob = event.getEntityType();

        // The tag is attached whenever a mob is made epic, so a mob that already has it keeps its
        // earlier changes and is not scaled again.
        if (spawnee.hasMetadata("Epic")) return;

        // based on the Difficulty of the Region
        double CDF = difficulty.getRegionalDifficulty(event.getLocation().getChunk());
        // The config factor scales the chunk's difficulty value: a factor of 0.5 and a chunk value
        // of 3 give 1.5, while a factor of 0 gives 0, which the floor below turns into 1.
        double RDF = plugin.getConfig().getDouble("regionalDifficultyFactor");
        RDF = RDF * CDF;

        // Make regional difficulty start at 1
        if (RDF < 1)
            RDF = 1;

        // The chance is the config base plus RDF, floored at 1: base 5 with RDF 1.5 gives 6.5,
        // tested as 0.065 >= rand, about 6.5%; base -10 gives -8.5, raised to 1, about 1%. A
        // result of 100 or more always succeeds.
        if (zo != 0)
            zon = Math.max(zo + RDF, 1);
        if (bz != 0)
            bzn = Math.max(bz + RDF, 1);
        if (cr != 0)
            crn = Math.max(cr + RDF, 1);
        if (ga != 0)
            gan = Math.max(ga + RDF, 1);
        if (sk != 0)
            skn = Math.max(sk + RDF, 1);
        if (sp != 0)
            spn = Math.max(sp + RDF, 1);
        if (cs != 0)
            csn = Math.max(cs + RDF, 1);
        if (zp != 0)
            zpn = Math.max(zp + RDF, 1);
        if (b != 0)
            bn = Math.max(b + RDF, 1);
        if (gu != 0)
            gun = Math.max(gu + RDF, 1);
        if (m != 0)
            mn = Math.max(m + RDF, 1);
        if (sl != 0)
            sln = Math.max(sl + RDF, 1);
        if (sh != 0)
            shn = Math.max(sh + RDF, 1);
        if (si != 0)
            sin = Math.max(si + RDF, 1);
        if (wi != 0)
            win = Math.max(wi + RDF, 1);
        if (em != 0)
            emn = Math.max(em + RDF, 1);
        if (e != 0)
            en = Math.max(e + RDF, 1);
        if (wo != 0)
            won = Math.max(wo + RDF, 1);
        if (i != 0)
            in = Math.max(i + RDF, 1);
        if (sg != 0)
            sgn = Math.max(sg + RDF, 1);
        if (ws != 0)
            wsn = Math.max(ws + RDF, 1);
        if (bp != 0)
            bpn = Math.max(bp + RDF, 1);
        if (eg != 0)
            egn = Math.max(eg + RDF, 1);
        if (zh != 0)
            zhn = Math.max(zh + RDF, 1);
        if (bzh != 0)
            bzhn = Math.max(bzh + RDF, 1);
        if (ss != 0)
            ssn = Math.max(ss + RDF, 1);
        if (pb != 0)
            pbn = Math.max(pb + RDF, 1);
        if (ed != 0)
            edn = Math.max(ed + RDF, 1);

        // Only the main world, the first the server loads, is checked for thunder, so thunder in
        // other worlds changes nothing here. The thunder bonus is added on top of RDF, and these
        // assignments replace the values just computed.
        if (plugin.getServer().getWorlds().get(0).isThundering() && plugin.getConfig().getDouble("thunderingChance") != 0) {
            // The thunder value is added to the base and RDF again rather than to the stored
            // field, so base 5, RDF 1.5 and thunderingChance 10 give 16.5, not 26.5.
            if (zo != 0)
                zon = Math.max(zo + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (bz != 0)
                bzn = Math.max(bz + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (cr != 0)
                crn = Math.max(cr + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (ga != 0)
                gan = Math.max(ga + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (sk != 0)
                skn = Math.max(sk + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (sp != 0)
                spn = Math.max(sp + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (cs != 0)
                csn = Math.max(cs + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (zp != 0)
                zpn = Math.max(zp + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (b != 0)
                bn = Math.max(b + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (gu != 0)
                gun = Math.max(gu + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (m != 0)
                mn = Math.max(m + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (sl != 0)
                sln = Math.max(sl + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (sh != 0)
                shn = Math.max(sh + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (si != 0)
                sin = Math.max(si + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (wi != 0)
                win = Math.max(wi + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (em != 0)
                emn = Math.max(em + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (e != 0)
                en = Math.max(e + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (wo != 0)
                won = Math.max(wo + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (i != 0)
                in = Math.max(i + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (sg != 0)
                sgn = Math.max(sg + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (ws != 0)
                wsn = Math.max(ws + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (bp != 0)
                bpn = Math.max(bp + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (eg != 0)
                egn = Math.max(eg + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (zh != 0)
                zhn = Math.max(zh + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (bzh != 0)
                bzhn = Math.max(bzh + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (ss != 0)
                ssn = Math.max(ss + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (pb != 0)
                pbn = Math.max(pb + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);
            if (ed != 0)
                edn = Math.max(ed + RDF + plugin.getConfig().getDouble("thunderingChance"), 1);

        }

        // spawner and spawn egg spawns only count when enabled in the config
        if ((!(spawnReason.equals(CreatureSpawnEvent.SpawnReason.SPAWNER)) | plugin.getConfig().getDouble("Spawners") == 1)
                & (!(spawnReason.equals(CreatureSpawnEvent.SpawnReason.SPAWNER_EGG))
                & !(spawnReason.equals(CreatureSpawnEvent.SpawnReason.EGG))
                & !(spawnReason.equals(CreatureSpawnEvent.SpawnReason.DISPENSE_EGG))
                | plugin.getConfig().getDouble("spawnEggs") == 1)) {

            //---------------------------------------------------------------------
            //Zombie & Husk
            if (mob == EntityType.ZOMBIE) {
                // Baby and adult zombies use separate chances, selected by isBaby, and husks use
                // their own. All the checks compare against the same rand.
                if ((!(((Zombie) spawnee).isBaby()))                 //not Baby
                        & (((Zombie) spawnee).getVillagerProfession() != Villager.Profession.HUSK)
                        & ((zon / 100) >= rand)) {          //Chances
                    //Health
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicZombie.healthMultiplier") * RDF));
                    // Health is multiplied by the kind's multiplier and by RDF, then the current
                    // health is set to the new maximum so the mob starts full: a 20-health zombie
                    // with multiplier 2 and RDF 1.5 gets 60.
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Zombie");
                    // Without this the epic mob could despawn like a normal mob once players move
                    // away.
                    spawnee.setRemoveWhenFarAway(false);
                    //Reinforcement
                    spawnee.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(plugin.getConfig().getDouble("epicZombie.reinforcementChance"));
                    // Marks the mob so that a later spawn event for the same entity returns early
                    // at the metadata check.
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                // The isBaby and husk-profession tests split zombies into four disjoint groups
                // (adult, baby, adult husk, baby husk), so at most one of the four branches can
                // apply to a given zombie.
                if ((((Zombie) spawnee).isBaby()) & (bzn / 100) >= rand & (((Zombie) spawnee).getVillagerProfession() != Villager.Profession.HUSK)) {
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicBabyZombie.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Baby Zombie");
                    spawnee.setRemoveWhenFarAway(false);
                    //Reinforcement
                    spawnee.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(plugin.getConfig().getDouble("epicBabyZombie.reinforcementChance"));
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                // Husks are recognised here by the HUSK villager profession on a Zombie, not by a
                // separate entity type.
                if ((!(((Zombie) spawnee).isBaby())) & (((Zombie) spawnee).getVillagerProfession() == Villager.Profession.HUSK) & ((zhn / 100) >= rand)) {
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicHusk.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Husk");
                    spawnee.setRemoveWhenFarAway(false);
                    //Reinforcement
                    spawnee.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(plugin.getConfig().getDouble("epicHusk.reinforcementChance"));
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                // Baby husks use their own chance, multiplier and reinforcement setting, so the
                // baby husk values in the config are independent of both the baby zombie and the
                // husk values.
                if ((((Zombie) spawnee).isBaby()) & (bzhn / 100) >= rand & (((Zombie) spawnee).getVillagerProfession() == Villager.Profession.HUSK)) {
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicBabyHusk.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Baby Husk");
                    spawnee.setRemoveWhenFarAway(false);
                    //Reinforcement
                    spawnee.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(plugin.getConfig().getDouble("epicBabyHusk.reinforcementChance"));
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                ((Zombie) spawnee).setCanPickupItems(true);
            }


            //---------------------------------------------------------------------
            //Creeper
            if (mob.equals(EntityType.CREEPER) & (crn / 100) >= rand) {
                // Creepers use the plain pattern: one chance test, then health, name, persistence
                // and tag; with multiplier 1 and RDF 1 the health stays the same and only the name
                // and persistence change.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicCreeper.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Creeper");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Ghast
            if (mob.equals(EntityType.GHAST) & (gan / 100) >= rand) {
                // The ghast branch is the same: a multiplier of 3 with RDF 2 gives six times the
                // base maximum health.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicGhast.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Ghast");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Skeleton
            //Normal
            if (mob.equals(EntityType.SKELETON)) {
                // Skeleton variants come from getSkeletonType, so wither skeletons and strays
                // arrive as SKELETON entities and are told apart inside this block.
                if ((skn / 100 >= rand) & !(((Skeleton) spawnee).getSkeletonType() == Skeleton.SkeletonType.WITHER)) {
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicSkeleton.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Skeleton");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                //Wither
                if (wsn / 100 >= rand & (((Skeleton) spawnee).getSkeletonType() == Skeleton.SkeletonType.WITHER)) {
                    // Wither skeletons have their own chance field and multiplier, so the plain
                    // skeleton settings have no effect on them.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicWitherSkeleton.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Wither Skeleton");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                //Stray
                if (ssn / 100 >= rand & (((Skeleton) spawnee).getSkeletonType() == Skeleton.SkeletonType.STRAY)) {
                    // The stray branch tests the STRAY type against the same rand as the other two
                    // skeleton branches.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicStray.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Stray");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
            }
            //---------------------------------------------------------------------
            //Spider
            if (mob.equals(EntityType.SPIDER) & (spn / 100) >= rand) {
                // Spiders follow the plain pattern, using the spider chance field and the
                // epicSpider multiplier.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicSpider.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Spider");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //CaveSpider
            if (mob.equals(EntityType.CAVE_SPIDER) & (csn / 100) >= rand) {
                // Cave spiders have separate settings under epicCaveSpider and do not share the
                // spider chance.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicCaveSpider.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Cave Spider");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Guardian
            if (mob.equals(EntityType.GUARDIAN)) {
                //Normal Guardian
                if ((gun / 100 >= rand) & !(((Guardian) spawnee).isElder())) {
                    // isElder splits guardians, so the normal settings apply only to guardians
                    // that are not elders.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicGuardian.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Guardian");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                // An elder guardian needs only its own chance.
                if ((egn / 100 >= rand) & (((Guardian) spawnee).isElder())) {
                    // Elder guardian health is scaled by its own multiplier times RDF, like the
                    // other kinds.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicElderGuardian.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Elder Guardian");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
            }

            //---------------------------------------------------------------------
            //Enderman
            if (mob.equals(EntityType.ENDERMAN)
                    & (emn / 100) >= rand) {
                // Endermen follow the plain pattern with the epicEnderman settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicEnderman.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Enderman");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Blaze
            if (mob.equals(EntityType.BLAZE) & (bn / 100) >= rand) {
                // Blazes follow the plain pattern with the epicBlaze settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicBlaze.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Blaze");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Silverfish
            if (mob.equals(EntityType.SILVERFISH) & (sin / 100) >= rand) {
                // Silverfish follow the plain pattern with the epicSilverfish settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicSilverfish.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Silverfish");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Zombiepigman
            if (mob.equals(EntityType.PIG_ZOMBIE)) {
                // isBaby splits zombie pigmen into adult and baby, each with its own chance and
                // multiplier.
                if ((zpn / 100 >= rand) & !(((PigZombie) spawnee).isBaby())) {
                    // The adult branch scales health with the epicZombiePigman multiplier times
                    // RDF.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicZombiePigman.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Zombie Pigman");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                //Baby
                if (bpn / 100 >= rand & (((PigZombie) spawnee).isBaby())) {
                    // Only baby pigmen reach this branch, scaled by the epicBabyZombiePigman
                    // multiplier.
                    spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicBabyZombiePigman.healthMultiplier") * RDF));
                    spawnee.setHealth(spawnee.getMaxHealth());
                    spawnee.setCustomName("Epic Baby Zombie Pigman");
                    spawnee.setRemoveWhenFarAway(false);
                    spawnee.setMetadata("Epic", plugin.meta);
                }
                ((PigZombie) spawnee).setCanPickupItems(true);
            }

            //---------------------------------------------------------------------
            //Endermite
            if (mob.equals(EntityType.ENDERMITE) & (en / 100) >= rand) {
                // Endermites follow the plain pattern with the epicEndermite settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicEndermite.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Endermite");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Witch
            if (mob.equals(EntityType.WITCH) & (win / 100) >= rand) {
                // Witches follow the plain pattern with the epicWitch settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicWitch.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Witch");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Slime
            if (mob.equals(EntityType.SLIME) & (sln / 100) >= rand) {
                // Slimes follow the plain pattern; the multiplier applies to whatever maximum
                // health the slime was given at spawn.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicSlime.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Slime");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //MagmaCube
            if (mob.equals(EntityType.MAGMA_CUBE) & (mn / 100) >= rand) {
                // Magma cubes, like slimes, scale their own spawn-time maximum health.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicMagmaCube.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Magma Cube");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Shulker
            if (mob.equals(EntityType.SHULKER) & (shn / 100) >= rand) {
                // Shulkers follow the plain pattern with the epicShulker settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicShulker.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Shulker");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }


            //---------------------------------------------------------------------
            //IronGolem
            if (mob.equals(EntityType.IRON_GOLEM) & (in / 100) >= rand) {
                // Iron golems follow the plain pattern with the epicIronGolem settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicIronGolem.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Iron Golem");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //SnowGolem
            if (mob.equals(EntityType.SNOWMAN)
                    & (sgn / 100) >= rand) {
                // Snow golems use the SNOWMAN entity type with the epicSnowGolem settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicSnowGolem.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Snow Golem");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Wolf
            if (mob.equals(EntityType.WOLF) & (won / 100) >= rand) {
                // Wolves follow the plain pattern with the epicWolf settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicWolf.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Wolf");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Polar Bear
            if (mob.equals(EntityType.POLAR_BEAR) & (pbn / 100) >= rand) {
                // Polar bears follow the plain pattern with the epicPolarBear settings.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicPolarBear.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Polar Bear");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
            }

            //---------------------------------------------------------------------
            //Ender Dragon
            if (mob.equals(EntityType.ENDER_DRAGON) & (edn / 100) >= rand) {
                // The dragon uses the same scaling, then also sends a chat message.
                spawnee.setMaxHealth((spawnee.getMaxHealth() * plugin.getConfig().getDouble("epicEnderDragon.healthMultiplier") * RDF));
                spawnee.setHealth(spawnee.getMaxHealth());
                spawnee.setCustomName("Epic Ender Dragon");
                spawnee.setRemoveWhenFarAway(false);
                spawnee.setMetadata("Epic", plugin.meta);
                // The broadcast goes to every online player on the server, not only those in the
                // dragon's world.
                Bukkit.broadcastMessage(ChatColor.DARK_PURPLE +"This Dragon is Epic!");
            }

        }
    }
}
