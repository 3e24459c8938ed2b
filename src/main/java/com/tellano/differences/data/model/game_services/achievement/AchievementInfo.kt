/*
 * Enumerates achievement entries, each carrying a fixed isIncremental flag; three entries are not
 * incremental and seven are.
 */
package com.tellano.differences.data.model.game_services.achievement

enum class AchievementInfo(
    val isIncremental: Boolean
) {
    JUNIOR_ROOMSPECTOR(isIncremental = false),
    BEGINNER_ROOMSPECTOR(isIncremental = true),
    INTERMEDIATE_ROOMSPECTOR(isIncremental = true),
    EXPERT_ROOMSPECTOR(isIncremental = true),
    FIRST_HOUSE(isIncremental = false),
    PERFECT_ROOMSPECTOR(isIncremental = false),
    /**
     * The counted perfect variants are incremental, while the single PERFECT_ROOMSPECTOR above is
     * not.
     */
    PERFECT_ROOMSPECTOR_5X(isIncremental = true),
    PERFECT_ROOMSPECTOR_10X(isIncremental = true),
    PERFECT_ROOMSPECTOR_25X(isIncremental = true),
    PERFECT_ROOMSPECTOR_50X(isIncremental = true)
}
