/*
 * Models one card of a matching game. Creation picks the card's face and back images and its score
 * from m_id and m_gris, p_Render draws it squeezed horizontally by m_sx, and p_Update drives a
 * small state machine. States 1, 2 and 4 animate a flip: m_currentTime runs up to m_totalTime and
 * back down, and m_orientacion switches at the midpoint so the other image appears. State 3 waits
 * for a click. Cards work together through static c_Nivel fields: m_jugada counts the clicks in
 * the current pair, and m_last_flipped holds the first card, which the second card compares
 * against to score or to turn both back.
 */
package com.melnonex.osom;

class c_Tarjeta implements c_iDrawable {
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_width = 0.0f;
    float m_height = 0.0f;
    int m_id = 0;
    /**
     * Selects the grey image set and the m_puntaje_gris score in p_Create.
     */
    boolean m_gris = false;
    c_Sound m_popSound = null;
    c_Sound m_parSound = null;
    c_lpRectangle m_rectangle = null;
    c_lpImage m_background = null;
    c_lpImage m_front_image = null;
    /**
     * Score for grey cards; p_Create truncates it into m_puntaje.
     */
    float m_puntaje_gris = 2000.0f;
    /**
     * Score this card adds to a matched pair; it stays 0 when m_id is outside 0 to 5.
     */
    int m_puntaje = 0;
    float m_puntaje_color = 1500.0f;
    /**
     * 1 is the opening flip and ends in 3; 2 turns the card face up after a click and runs the
     * pair check; 3 is idle and clickable; 4 turns the card face down and ends in 3.
     */
    int m_state = 1;
    /**
     * Horizontal scale used by p_Render, set to 1 - m_currentTime / m_totalTime, where 1 is full
     * width and 0 is edge-on.
     */
    float m_sx = 0.0f;
    /**
     * True in the first half of a flip, while the image from before the flip is drawn; false after
     * the midpoint.
     */
    boolean m_orientacion = true;
    boolean m_clickeable = true;
    /**
     * Millisecond time of the second click of a pair; 0 means no comparison is pending.
     */
    int m_last_hit = 0;
    /**
     * Length of each half of a flip, in the same units as t_delta: 45 for the opening flip, set to
     * 100 on a click and kept after that.
     */
    int m_totalTime = 45;
    int m_currentTime = 0;
    /**
     * Number of times this card has been clicked open.
     */
    int m_cant_volteos = 0;

    c_Tarjeta() {
    }

    /**
     * Loads carta.png and t1.png as defaults. Then m_id 0 to 5 picks faces t1 to t6, using the _g
     * files and carta_g.png when m_gris is set; any other id keeps the defaults. Every path is
     * prefixed with bb_.g_skin and placed at (m_x, m_y).
     */
    @Override
    public final void p_Create() {
        this.m_rectangle = new c_lpRectangle().m_lpRectangle_new3();
        this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
        this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t1.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
        if (this.m_id == 0) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t1_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t1.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_puntaje = (int) this.m_puntaje_color;
        } else if (this.m_id == 1) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t2_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t2.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_puntaje = (int) this.m_puntaje_color;
        } else if (this.m_id == 2) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t3_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t3.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_puntaje = (int) this.m_puntaje_color;
        } else if (this.m_id == 3) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t4_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t4.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_puntaje = (int) this.m_puntaje_color;
        } else if (this.m_id == 4) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t5_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                // Only ids 4 and 5 centre the face on the card. With the background at X 100 and
                // width 80 and a face 40 wide, X becomes 100 + 40 - 20 = 120.
                this.m_front_image.m_Position.m_X = (this.m_background.m_Position.m_X + (this.m_background.m_Position.m_Width / 2.0f)) - (this.m_front_image.m_Position.m_Width / 2.0f);
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t5.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_front_image.m_Position.m_X = (this.m_background.m_Position.m_X + (this.m_background.m_Position.m_Width / 2.0f)) - (this.m_front_image.m_Position.m_Width / 2.0f);
            this.m_puntaje = (int) this.m_puntaje_color;
        } else if (this.m_id == 5) {
            if (this.m_gris) {
                this.m_background = new c_lpImage().m_lpImage_new(bb_.g_skin + "carta_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t6_g.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
                this.m_front_image.m_Position.m_X = (this.m_background.m_Position.m_X + (this.m_background.m_Position.m_Width / 2.0f)) - (this.m_front_image.m_Position.m_Width / 2.0f);
                this.m_puntaje = (int) this.m_puntaje_gris;
                return;
            }
            this.m_front_image = new c_lpImage().m_lpImage_new(bb_.g_skin + "t6.png", new c_Vector2().m_Vector2_new(this.m_x, this.m_y));
            this.m_front_image.m_Position.m_X = (this.m_background.m_Position.m_X + (this.m_background.m_Position.m_Width / 2.0f)) - (this.m_front_image.m_Position.m_Width / 2.0f);
            this.m_puntaje = (int) this.m_puntaje_color;
        }
    }

    /**
     * Stores geometry, id and grey flag before p_Create, which reads them to choose and place the
     * images.
     */
    public final c_Tarjeta m_Tarjeta_new(float t_x, float t_y, float t_width, float t_height, int t_id, boolean t_gris) {
        this.m_x = t_x;
        this.m_y = t_y;
        this.m_width = t_width;
        this.m_height = t_height;
        this.m_id = t_id;
        this.m_gris = t_gris;
        // The pop sound plays on a click and the pair sound on a match in p_Update.
        this.m_popSound = bb_lpresources.g_lpLoadSound(bb_sounds.g_POP);
        this.m_parSound = bb_lpresources.g_lpLoadSound(bb_sounds.g_PAR);
        p_Create();
        return this;
    }

    public final c_Tarjeta m_Tarjeta_new2() {
        return this;
    }

    /**
     * Pushing the matrix limits the translate and scale to this card; the alpha reset and pop at
     * the end restore the state for whatever draws next.
     */
    @Override
    public final void p_Render() {
        bb_graphics.g_PushMatrix();
        if (this.m_state == 1) {
            // The translate, scale, translate sequence keeps the card centred on m_x + m_width / 2
            // at width m_sx * m_width. With m_x 100, width 80 and m_sx 0.5, the card spans 120 to
            // 160.
            bb_graphics.g_Translate((1.0f - this.m_sx) * this.m_x + this.m_width / 2.0f, 0.0f);
            bb_graphics.g_Scale(this.m_sx, 1.0f);
            bb_graphics.g_Translate((-this.m_width) / 2.0f, 0.0f);
            if (this.m_orientacion) {
                this.m_front_image.p_Render();
            } else {
                this.m_background.p_Render();
            }
        } else if (this.m_state == 2) {
            // State 2 starts from the back, the reverse of states 1 and 4, so a clicked card turns
            // face up.
            bb_graphics.g_Translate((1.0f - this.m_sx) * this.m_x + this.m_width / 2.0f, 0.0f);
            bb_graphics.g_Scale(this.m_sx, 1.0f);
            bb_graphics.g_Translate((-this.m_width) / 2.0f, 0.0f);
            if (this.m_orientacion) {
                this.m_background.p_Render();
            } else {
                this.m_front_image.p_Render();
            }
        } else if (this.m_state == 3) {
            // A card set with p_SetClickeable(false) is drawn at half alpha while idle.
            if (!this.m_clickeable) {
                bb_graphics.g_SetAlpha(0.5f);
            }
            bb_graphics.g_Translate((1.0f - this.m_sx) * this.m_x + this.m_width / 2.0f, 0.0f);
            bb_graphics.g_Scale(this.m_sx, 1.0f);
            bb_graphics.g_Translate((-this.m_width) / 2.0f, 0.0f);
            if (this.m_orientacion) {
                this.m_front_image.p_Render();
            } else {
                this.m_background.p_Render();
            }
        } else if (this.m_state == 4) {
            bb_graphics.g_Translate((1.0f - this.m_sx) * this.m_x + this.m_width / 2.0f, 0.0f);
            bb_graphics.g_Scale(this.m_sx, 1.0f);
            bb_graphics.g_Translate((-this.m_width) / 2.0f, 0.0f);
            if (this.m_orientacion) {
                this.m_front_image.p_Render();
            } else {
                this.m_background.p_Render();
            }
        }
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_PopMatrix();
    }

    /**
     * Copies the card bounds into the single shared m_rectangle and returns it, so each call
     * overwrites what earlier callers hold.
     */
    public final c_lpRectangle p_GetPosition() {
        this.m_rectangle.m_X = this.m_x;
        this.m_rectangle.m_Y = this.m_y;
        this.m_rectangle.m_Width = this.m_width;
        this.m_rectangle.m_Height = this.m_height;
        return this.m_rectangle;
    }

    public final boolean p_GetClickeable() {
        return this.m_clickeable;
    }

    /**
     * t_delta advances or rewinds m_currentTime each frame. With m_totalTime 100 and t_delta 16,
     * m_sx runs 1, 0.84 down to 0.04; then m_currentTime clamps to 100 and flips m_orientacion,
     * and m_sx climbs from 0 back to 1.
     */
    @Override
    public final void p_Update(int t_delta) {
        // Only state 2 uses this, to time the pair check.
        int t_sinceHit = bb_app.g_Millisecs() - this.m_last_hit;
        // The opening flip shows the face, turns it to the back, then idles in state 3 once the
        // rewind passes below 0.
        if (this.m_state == 1) {
            if (this.m_totalTime < this.m_currentTime) {
                this.m_currentTime = this.m_totalTime;
                this.m_orientacion = false;
            } else if (this.m_orientacion) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime += t_delta;
            } else if (this.m_currentTime >= 0) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime -= t_delta;
            } else {
                this.m_currentTime = 0;
                this.m_state = 3;
            }
        } else if (this.m_state == 2) {
            // State 2 has no exit of its own. A matched card stays here face up, out of reach of
            // clicks, which only state 3 handles.
            if (this.m_totalTime < this.m_currentTime) {
                this.m_currentTime = this.m_totalTime;
                this.m_orientacion = false;
            } else if (this.m_orientacion) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime += t_delta;
            } else if (this.m_currentTime >= 0) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime -= t_delta;
            } else {
                this.m_currentTime = 0;
            }
            // Only the second card of a pair runs the comparison, against c_Nivel.m_last_flipped.
            // This waits 300 ms after its click, so the 200 ms flip ends and the face is seen.
            if (t_sinceHit > 300 && m_last_hit != 0) {
                // Different ids: both cards go to state 4 to turn face down, and m_last_flipped is
                // cleared for the next pair.
                if (this.m_id != c_Nivel.m_last_flipped.m_id) {
                    this.m_currentTime = 0;
                    this.m_state = 4;
                    this.m_orientacion = true;
                    c_Nivel.m_last_flipped.m_currentTime = 0;
                    c_Nivel.m_last_flipped.m_state = 4;
                    c_Nivel.m_last_flipped.m_orientacion = true;
                    c_Nivel.m_last_flipped = null;
                } else {
                    // Same ids: the pair count rises and both cards stay face up in state 2.
                    if (bb_.g_soundOn) {
                        bb_audio.g_PlaySound(this.m_parSound, 7, 0);
                    }
                    c_Nivel.m_pares_volteados++;
                    this.m_currentTime = 0;
                    c_Nivel.m_last_flipped.m_currentTime = 0;
                    // Adds both card scores times 4 / elapsed seconds, passed to g_Clamp2 with 1
                    // and 4. At 2000 ms the ratio is 2, so two colour cards give (1500 + 1500) × 2
                    // = 6000.
                    c_Nivel.m_puntaje_obtenido += (this.m_puntaje + c_Nivel.m_last_flipped.m_puntaje) * bb_math.g_Clamp2(4.0f / (c_Nivel.m_tiempo_transcurrido / 1000.0f), 1.0f, 4.0f);
                }
                c_Nivel.m_intentos++;
                // Clearing m_last_hit makes each pair compare only once; the next pair may start.
                this.m_last_hit = 0;
                c_Nivel.m_jugada = 0;
            }
        } else if (this.m_state == 3) {
            // A card enters from state 1 or 4 with m_orientacion false, so these steps keep m_sx
            // at 1 and settle m_currentTime near 0.
            if (this.m_totalTime >= this.m_currentTime) {
                if (this.m_orientacion) {
                    this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                    this.m_currentTime += t_delta;
                } else if (this.m_currentTime >= 0) {
                    this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                    this.m_currentTime -= t_delta;
                } else {
                    this.m_currentTime = 0;
                }
            }
            // A click needs a fresh press inside the card, the level allowing clicks and the card
            // being clickable. The mouse position is divided by bb_.g_vpx and bb_.g_vpy before the
            // hit test, and p_GetPosition runs only after a press.
            if (bb_input.g_MouseHit(0) != 0 && p_GetPosition().p_IsPointInside2(bb_input.g_MouseX() / bb_.g_vpx, bb_input.g_MouseY() / bb_.g_vpy) && c_Nivel.m_IsClickAllowed() && p_GetClickeable()) {
                if (bb_.g_soundOn) {
                    bb_audio.g_PlaySound(this.m_popSound, 8, 0);
                }
                this.m_state = 2;
                this.m_currentTime = 0;
                // Both halves of the flip now last 100, and this length carries over to later
                // state 4 flips.
                this.m_totalTime = 100;
                this.m_orientacion = true;
                c_Nivel.m_jugada++;
                // The first click of a pair records this card as m_last_flipped. The second stamps
                // the time that starts the comparison in state 2; the counter is reset after it.
                if (c_Nivel.m_jugada == 2) {
                    this.m_last_hit = bb_app.g_Millisecs();
                } else {
                    c_Nivel.m_last_flipped = this;
                }
                this.m_cant_volteos++;
            }
        } else if (this.m_state == 4) {
            // State 4 shows the face first, turns to the back, then idles again in state 3.
            if (this.m_totalTime < this.m_currentTime) {
                this.m_currentTime = this.m_totalTime;
                this.m_orientacion = false;
            } else if (this.m_orientacion) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime += t_delta;
            } else if (this.m_currentTime >= 0) {
                this.m_sx = 1.0f - ((float) this.m_currentTime / this.m_totalTime);
                this.m_currentTime -= t_delta;
            } else {
                this.m_currentTime = 0;
                this.m_state = 3;
            }
        }
    }

    /**
     * While false, state 3 ignores clicks and p_Render dims the card.
     */
    public final void p_SetClickeable(boolean t_clickeable) {
        this.m_clickeable = t_clickeable;
    }
}
