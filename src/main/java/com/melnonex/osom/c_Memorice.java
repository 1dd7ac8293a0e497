/*
 * Boots the game and builds every scene it shows. p_Create runs once: it picks production or
 * development tracking ids, starts the analytics services, works out the viewport scale factors,
 * loads fonts and texts for the device language, sets the update rate and opens the splash scene.
 * After that the scene manager calls p_GetScene with an id each time it needs a scene. Before it
 * builds a menu, lose or win scene, p_GetScene logs the same view name to four analytics services.
 * p_OnResume and p_OnSuspend start and stop Flurry around the base class handling, using the key
 * that p_Create stored.
 */
package com.melnonex.osom;

class c_Memorice extends c_lpSceneMngr{
 public final c_Memorice m_Memorice_new(){
  super.m_lpSceneMngr_new();
  return this;
 }
 @Override
 public final int p_OnResume(){
  Flurry.Init(bb_.g_API_KEY_FLURRY);
  return super.p_OnResume();
 }
 @Override
 public final int p_OnSuspend(){
  // Flurry stops before the base class handles the suspend, and starts again in p_OnResume.
  Flurry.Stop();
  return super.p_OnSuspend();
 }
 @Override
 public final void p_Create(){
  // Before anything else, the shared last-level marker is set to the level 39 scene id.
  bb_.g_ultimo_nivel=bb_.g_NIVEL39_SCENE;
  // Both the tracking id and the port string come from the same production flag, so they always
  // switch together.
  if(bb_.g_PRODUCCION){
   bb_.g_TRACKING_ID="YOUR_GA_TRACKING_ID_PROD";
   bb_.g_port="8887";
  }else{
   bb_.g_TRACKING_ID="YOUR_GA_TRACKING_ID_DEV";
   bb_.g_port="8888";
  }
  if(bb_.g_PRODUCCION){
   bb_.g_API_KEY_FLURRY="YOUR_FLURRY_API_KEY_PROD";
  }else{
   bb_.g_API_KEY_FLURRY="YOUR_FLURRY_API_KEY_DEV";
  }
  // Flurry and c_lpAnalytics start in both builds, so their calls in p_GetScene always have keys
  // set up by this point.
  Flurry.Init(bb_.g_API_KEY_FLURRY);
  c_lpAnalytics.m_Initialize(bb_.g_TRACKING_ID);
  // GameAnalytics, install tracking and the one-off "open" view only run in production builds.
  if(bb_.g_PRODUCCION){
   c_lpGameAnalytics.m_Initialize(bb_.g_GA_GAME_KEY,bb_.g_GA_SECRET_KEY);
   c_lpMobileAppTracking.m_Initialize(bb_.g_MAT_TRACKING_ID,bb_.g_MAT_CONVERSION_ID);
   c_lpMobileAppTracking.m_TrackInstall();
   c_lpMobileAppTracking.m_SendView("open",0.0f,"");
  }
  new c_StringMap3().m_StringMap_new();
  // FX and FY are viewport units per device pixel, and vpx and vpy are their reciprocals, device
  // pixels per viewport unit. For example, a 1280-wide viewport on a 640-wide device gives FX 2.
  bb_.g_FX=bb_.g_VIEWPORTW/bb_graphics.g_DeviceWidth();
  bb_.g_FY=bb_.g_VIEWPORTH/bb_graphics.g_DeviceHeight();
  bb_.g_vpx=bb_graphics.g_DeviceWidth()/bb_.g_VIEWPORTW;
  bb_.g_vpy=bb_graphics.g_DeviceHeight()/bb_.g_VIEWPORTH;
  // All six fonts start with an empty name and get their glyph files only in the language branch
  // below, so each branch must load every size.
  bb_.g_font32=new c_AngelFont().m_AngelFont_new("");
  bb_.g_font42=new c_AngelFont().m_AngelFont_new("");
  bb_.g_font52=new c_AngelFont().m_AngelFont_new("");
  bb_.g_font62=new c_AngelFont().m_AngelFont_new("");
  bb_.g_font72=new c_AngelFont().m_AngelFont_new("");
  bb_.g_font92=new c_AngelFont().m_AngelFont_new("");
  // The Facebook wrapper is created here once with the app id and kept in a shared global.
  bb_.g_facebook=new c_lpFacebook().m_lpFacebook_new("YOUR_FACEBOOK_APP_ID");
  // The language string is logged before it is matched, so a wrong text file can be traced back to
  // the value the platform reported.
  String language=lpLanguage.lpGetLanguage();
  LpLog.Write("lp2","idioma: "+language);
  String textFile="";
  // The match uses indexOf, so "es" counts anywhere in the string, not only as a prefix. Branches
  // are tried in the order Spanish, Chinese, Japanese, Korean, and the first match wins.
  if(language.indexOf("es")!=-1){
   // Spanish uses the same crayon fonts as the English fallback and differs only in its text file.
   textFile="textos/txt_es.json";
   bb_.g_font32.p_LoadFntFont(bb_.g_skin+"font/crayon_32");
   bb_.g_font42.p_LoadFntFont(bb_.g_skin+"font/crayon_42");
   bb_.g_font52.p_LoadFntFont(bb_.g_skin+"font/crayon_52");
   bb_.g_font62.p_LoadFntFont(bb_.g_skin+"font/crayon_62");
   bb_.g_font72.p_LoadFntFont(bb_.g_skin+"font/crayon_72");
   bb_.g_font92.p_LoadFntFont(bb_.g_skin+"font/crayon_92");
  }else{
   // Chinese loads the s_ font files, whose sizes end in 0, such as 30 and 40, instead of 32 and
   // 42. They still fill the same six font slots.
   if(language.indexOf("zh")!=-1){
    textFile="textos/txt_zh.json";
    bb_.g_font32.p_LoadFntFont(bb_.g_skin+"font/s_30");
    bb_.g_font42.p_LoadFntFont(bb_.g_skin+"font/s_40");
    bb_.g_font52.p_LoadFntFont(bb_.g_skin+"font/s_50");
    bb_.g_font62.p_LoadFntFont(bb_.g_skin+"font/s_60");
    bb_.g_font72.p_LoadFntFont(bb_.g_skin+"font/s_70");
    bb_.g_font92.p_LoadFntFont(bb_.g_skin+"font/s_90");
   }else{
    // Japanese uses the j_ font files, which are also sized in steps of ten.
    if(language.indexOf("ja")!=-1){
     textFile="textos/txt_ja.json";
     bb_.g_font32.p_LoadFntFont(bb_.g_skin+"font/j_30");
     bb_.g_font42.p_LoadFntFont(bb_.g_skin+"font/j_40");
     bb_.g_font52.p_LoadFntFont(bb_.g_skin+"font/j_50");
     bb_.g_font62.p_LoadFntFont(bb_.g_skin+"font/j_60");
     bb_.g_font72.p_LoadFntFont(bb_.g_skin+"font/j_70");
     bb_.g_font92.p_LoadFntFont(bb_.g_skin+"font/j_90");
    }else{
     // A "ko" match loads the txt_kr text file together with the k_ fonts, which keep the 32 to 92
     // size suffixes.
     if(language.indexOf("ko")!=-1){
      textFile="textos/txt_kr.json";
      bb_.g_font32.p_LoadFntFont(bb_.g_skin+"font/k_32");
      bb_.g_font42.p_LoadFntFont(bb_.g_skin+"font/k_42");
      bb_.g_font52.p_LoadFntFont(bb_.g_skin+"font/k_52");
      bb_.g_font62.p_LoadFntFont(bb_.g_skin+"font/k_62");
      bb_.g_font72.p_LoadFntFont(bb_.g_skin+"font/k_72");
      bb_.g_font92.p_LoadFntFont(bb_.g_skin+"font/k_92");
     }else{
      // Any language not matched above falls back to English texts and the crayon fonts.
      textFile="textos/txt_en.json";
      bb_.g_font32.p_LoadFntFont(bb_.g_skin+"font/crayon_32");
      bb_.g_font42.p_LoadFntFont(bb_.g_skin+"font/crayon_42");
      bb_.g_font52.p_LoadFntFont(bb_.g_skin+"font/crayon_52");
      bb_.g_font62.p_LoadFntFont(bb_.g_skin+"font/crayon_62");
      bb_.g_font72.p_LoadFntFont(bb_.g_skin+"font/crayon_72");
      bb_.g_font92.p_LoadFntFont(bb_.g_skin+"font/crayon_92");
     }
    }
   }
  }
  // Texts are loaded after every branch has set textFile, so the path is never left empty.
  bb_lpresources.g_lpLoadTexts(textFile);
  // bb_lpscenemngr.g_DELTA sets the frame update rate before the first scene starts.
  bb_app.g_SetUpdateRate(bb_lpscenemngr.g_DELTA);
  // Setting the splash scene is the last step, so fonts, texts and analytics are all ready when
  // the scene manager asks p_GetScene for it.
  c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_SPLASH_SCENE);
 }
 @Override
 public final void p_Update(int t_delta){
  // Each frame only pumps the shared async event queue. Sources such as c_MonkeyStore add
  // themselves to that queue with g_AddAsyncEventSource.
  bb_asyncevent.g_UpdateAsyncEvents();
 }
 @Override
 public final c_lpScene p_GetScene(int t_id){
  c_lpScene scene=null;
  // The splash scene is built without sending an analytics view.
  if(t_id==bb_.g_SPLASH_SCENE){
   scene=new c_SplashScene().m_SplashScene_new();
  }else{
   if(t_id==bb_.g_MAINMENU_SCENE){
    // Each menu branch sends one view name to GameAnalytics, Flurry, c_lpAnalytics and mobile app
    // tracking, in that order, and then builds the scene.
    c_lpGameAnalytics.m_SendView("main menu");
    Flurry.LogEvent("main menu - enter");
    c_lpAnalytics.m_SendView("main menu - enter");
    c_lpMobileAppTracking.m_SendView("main menu - enter",0.0f,"");
    scene=new c_MainMenu().m_MainMenu_new();
   }else{
    if(t_id==bb_.g_LEVELMENU_SCENE){
     c_lpGameAnalytics.m_SendView("level menu");
     Flurry.LogEvent("level menu - enter");
     c_lpAnalytics.m_SendView("level menu - enter");
     c_lpMobileAppTracking.m_SendView("level menu - enter",0.0f,"");
     scene=new c_LevelMenu().m_LevelMenu_new();
    }else{
     if(t_id==bb_.g_CREDITS_SCENE){
      c_lpGameAnalytics.m_SendView("credits menu");
      Flurry.LogEvent("credits menu - enter");
      c_lpAnalytics.m_SendView("credits menu - enter");
      c_lpMobileAppTracking.m_SendView("credits menu - enter",0.0f,"");
      scene=new c_Credits().m_Credits_new();
     }else{
      if(t_id==bb_.g_AJUSTES_SCENE){
       // The settings scene follows the same four-call pattern with its own "ajustes" view name.
       c_lpGameAnalytics.m_SendView("ajustes");
       Flurry.LogEvent("ajustes - enter");
       c_lpAnalytics.m_SendView("ajustes - enter");
       c_lpMobileAppTracking.m_SendView("ajustes - enter",0.0f,"");
       scene=new c_Ajustes().m_Ajustes_new();
      }else{
       if(t_id==bb_.g_LOSE_SCENE){
        // The level number reported here is c_ObjetivoNivel.m_numNivel minus 19, so a value of 20
        // is sent as "nivel: 1". The same number goes to all four services.
        c_lpGameAnalytics.m_SendView("lose scene - nivel: "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
        Flurry.LogEvent("lose scene - nivel: "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
        c_lpAnalytics.m_SendView("lose scene - nivel: "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
        c_lpMobileAppTracking.m_SendView("lose scene - nivel: "+String.valueOf(c_ObjetivoNivel.m_numNivel-19),0.0f,"");
        scene=new c_LoseScene().m_LoseScene_new();
       }else{
        if(t_id==bb_.g_OBJETIVO_SCENE){
         // Unlike the other menu scenes, the objective scene is built without sending any
         // analytics view.
         scene=new c_ObjetivoNivel().m_ObjetivoNivel_new();
        }else{
         if(t_id==bb_.g_WIN_SCENE){
          // The win view uses the same minus-19 numbering as the lose scene, so for example a
          // value of 25 is sent as "nivel 6 win".
          c_lpGameAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" win");
          Flurry.LogEvent("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" win");
          c_lpAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" win");
          c_lpMobileAppTracking.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" win",0.0f,"");
          scene=new c_WinScene().m_WinScene_new();
         }else{
          // The scene ids of levels 1 through 44 (20 to 63) each map to their own class. Adding a
          // level needs both a new id constant and a new branch here.
          if(t_id==bb_.g_NIVEL1_SCENE){
           scene=new c_Nivel1().m_Nivel1_new();
          }else{
           if(t_id==bb_.g_NIVEL2_SCENE){
            scene=new c_Nivel2().m_Nivel2_new();
           }else{
            if(t_id==bb_.g_NIVEL3_SCENE){
             scene=new c_Nivel3().m_Nivel3_new();
            }else{
             if(t_id==bb_.g_NIVEL4_SCENE){
              scene=new c_Nivel4().m_Nivel4_new();
             }else{
              if(t_id==bb_.g_NIVEL5_SCENE){
               scene=new c_Nivel5().m_Nivel5_new();
              }else{
               if(t_id==bb_.g_NIVEL6_SCENE){
                scene=new c_Nivel6().m_Nivel6_new();
               }else{
                if(t_id==bb_.g_NIVEL7_SCENE){
                 scene=new c_Nivel7().m_Nivel7_new();
                }else{
                 if(t_id==bb_.g_NIVEL8_SCENE){
                  scene=new c_Nivel8().m_Nivel8_new();
                 }else{
                  if(t_id==bb_.g_NIVEL9_SCENE){
                   scene=new c_Nivel9().m_Nivel9_new();
                  }else{
                   if(t_id==bb_.g_NIVEL10_SCENE){
                    scene=new c_Nivel10().m_Nivel10_new();
                   }else{
                    if(t_id==bb_.g_NIVEL11_SCENE){
                     scene=new c_Nivel11().m_Nivel11_new();
                    }else{
                     if(t_id==bb_.g_NIVEL12_SCENE){
                      scene=new c_Nivel12().m_Nivel12_new();
                     }else{
                      if(t_id==bb_.g_NIVEL13_SCENE){
                       scene=new c_Nivel13().m_Nivel13_new();
                      }else{
                       if(t_id==bb_.g_NIVEL14_SCENE){
                        scene=new c_Nivel14().m_Nivel14_new();
                       }else{
                        if(t_id==bb_.g_NIVEL15_SCENE){
                         scene=new c_Nivel15().m_Nivel15_new();
                        }else{
                         if(t_id==bb_.g_NIVEL16_SCENE){
                          scene=new c_Nivel16().m_Nivel16_new();
                         }else{
                          if(t_id==bb_.g_NIVEL17_SCENE){
                           scene=new c_Nivel17().m_Nivel17_new();
                          }else{
                           if(t_id==bb_.g_NIVEL18_SCENE){
                            scene=new c_Nivel18().m_Nivel18_new();
                           }else{
                            if(t_id==bb_.g_NIVEL19_SCENE){
                             scene=new c_Nivel19().m_Nivel19_new();
                            }else{
                             if(t_id==bb_.g_NIVEL20_SCENE){
                              scene=new c_Nivel20().m_Nivel20_new();
                             }else{
                              if(t_id==bb_.g_NIVEL21_SCENE){
                               scene=new c_Nivel21().m_Nivel21_new();
                              }else{
                               if(t_id==bb_.g_NIVEL22_SCENE){
                                scene=new c_Nivel22().m_Nivel22_new();
                               }else{
                                if(t_id==bb_.g_NIVEL23_SCENE){
                                 scene=new c_Nivel23().m_Nivel23_new();
                                }else{
                                 if(t_id==bb_.g_NIVEL24_SCENE){
                                  scene=new c_Nivel24().m_Nivel24_new();
                                 }else{
                                  if(t_id==bb_.g_NIVEL25_SCENE){
                                   scene=new c_Nivel25().m_Nivel25_new();
                                  }else{
                                   if(t_id==bb_.g_NIVEL26_SCENE){
                                    scene=new c_Nivel26().m_Nivel26_new();
                                   }else{
                                    if(t_id==bb_.g_NIVEL27_SCENE){
                                     scene=new c_Nivel27().m_Nivel27_new();
                                    }else{
                                     if(t_id==bb_.g_NIVEL28_SCENE){
                                      scene=new c_Nivel28().m_Nivel28_new();
                                     }else{
                                      if(t_id==bb_.g_NIVEL29_SCENE){
                                       scene=new c_Nivel29().m_Nivel29_new();
                                      }else{
                                       if(t_id==bb_.g_NIVEL30_SCENE){
                                        scene=new c_Nivel30().m_Nivel30_new();
                                       }else{
                                        if(t_id==bb_.g_NIVEL31_SCENE){
                                         scene=new c_Nivel31().m_Nivel31_new();
                                        }else{
                                         if(t_id==bb_.g_NIVEL32_SCENE){
                                          scene=new c_Nivel32().m_Nivel32_new();
                                         }else{
                                          if(t_id==bb_.g_NIVEL33_SCENE){
                                           scene=new c_Nivel33().m_Nivel33_new();
                                          }else{
                                           if(t_id==bb_.g_NIVEL34_SCENE){
                                            scene=new c_Nivel34().m_Nivel34_new();
                                           }else{
                                            if(t_id==bb_.g_NIVEL35_SCENE){
                                             scene=new c_Nivel35().m_Nivel35_new();
                                            }else{
                                             if(t_id==bb_.g_NIVEL36_SCENE){
                                              scene=new c_Nivel36().m_Nivel36_new();
                                             }else{
                                              if(t_id==bb_.g_NIVEL37_SCENE){
                                               scene=new c_Nivel37().m_Nivel37_new();
                                              }else{
                                               if(t_id==bb_.g_NIVEL38_SCENE){
                                                scene=new c_Nivel38().m_Nivel38_new();
                                               }else{
                                                if(t_id==bb_.g_NIVEL39_SCENE){
                                                 scene=new c_Nivel39().m_Nivel39_new();
                                                }else{
                                                 if(t_id==bb_.g_NIVEL40_SCENE){
                                                  scene=new c_Nivel40().m_Nivel40_new();
                                                 }else{
                                                  if(t_id==bb_.g_NIVEL41_SCENE){
                                                   scene=new c_Nivel41().m_Nivel41_new();
                                                  }else{
                                                   if(t_id==bb_.g_NIVEL42_SCENE){
                                                    scene=new c_Nivel42().m_Nivel42_new();
                                                   }else{
                                                    if(t_id==bb_.g_NIVEL43_SCENE){
                                                     scene=new c_Nivel43().m_Nivel43_new();
                                                    }else{
                                                     // Level 44 is the last id handled. Any higher or
                                                     // unknown id falls through every branch and leaves
                                                     // scene null.
                                                     if(t_id==bb_.g_NIVEL44_SCENE){
                                                      scene=new c_Nivel44().m_Nivel44_new();
                                                     }
                                                    }
                                                   }
                                                  }
                                                 }
                                                }
                                               }
                                              }
                                             }
                                            }
                                           }
                                          }
                                         }
                                        }
                                       }
                                      }
                                     }
                                    }
                                   }
                                  }
                                 }
                                }
                               }
                              }
                             }
                            }
                           }
                          }
                         }
                        }
                       }
                      }
                     }
                    }
                   }
                  }
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
    }
   }
  }
  return scene;
 }
}
