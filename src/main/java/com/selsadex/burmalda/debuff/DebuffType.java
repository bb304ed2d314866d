/*
 * Chooses between one random player and the whole server.
 */
package com.selsadex.burmalda.debuff;

public enum DebuffType {
    SOLO,  // на одного игрока
    GROUP  // на весь сервер
}
