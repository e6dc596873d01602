#!/bin/sh
# Run by exec-maven-plugin in generate-sources (see pom.xml). For every .aar listed (pom order) in
# target/aars.classpath / aars-test.classpath (written by dependency:build-classpath) it
#   * unpacks it into target/aars/<artifactId>-<version>/ and makes res/ digestible for Debian's aapt v1
#     with the API 29 framework-res (filter_res, once per AAR),
#   * adds res/ as an overlay (-S, earlier = higher priority),
#   * extracts classes.jar (+ libs/*.jar) into target/classes (test-scope-only AARs: target/test-classes),
#     so kotlinc, javac and surefire all see them;
# then runs aapt once -> target/resources.ap_ (binary resources for Robolectric), the app's R.java and
# target/R.txt, and writes each library package's R.java (only the symbols in its AAR's R.txt, final ids).
set -eu
BASE=$1 OUT=$2 FRAMEWORK=$3 JAR=$4     # basedir, build dir, framework-res.apk, ${java.home}/bin/jar
AARS=$OUT/aars GEN=$OUT/generated-sources/r CLASSES=$OUT/classes
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

filter_res() {  # $1 = res dir of one AAR (edited in place)
  res=$1
  # API 31+ framework things framework-res 29 lacks: @android:color/system_* (material's dynamic colours,
  # neutralised to black) and android:lStar (androidx.core >= 1.7). In <declare-styleable> android:lStar becomes a
  # local attr "android_lStar", so the R field ColorStateListItem_android_lStar that core's code reads still exists.
  find "$res" -name '*.xml' | xargs -r sed -i -E \
      -e 's#@android:color/system_[A-Za-z0-9_]+#@android:color/black#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g'
  # aapt2 allows @id/x before the @+id/x that defines it; aapt v1 does not
  find "$res" -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's#"@id/#"@+id/#g'
  for f in "$res"/values*/*.xml; do
    [ -f "$f" ] || continue
    # aapt2-only <macro> (material >= 1.7): inline @macro/name, drop the definitions
    if grep -q '<macro ' "$f"; then
      sed -n -E 's%.*<macro name="([^"]*)">([^<]*)</macro>.*%s#@macro/\1([^A-Za-z0-9_]|$)#\2\\1#g%p' "$f" > "$res/../macros.sed"
      grep -rl '@macro/' "$res" | xargs -r sed -i -E -f "$res/../macros.sed"
      sed -i '/<macro /d' "$f"
    fi
    # aapt2-only <id name=".."/>; format on framework attrs; % in <dimen>
    sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
              -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
              -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
              -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f"
    # the same <attr> twice in one <declare-styleable> (aapt2 tolerates it): keep the first
    awk '/<declare-styleable/{ins=1; split("",seen)} /<\/declare-styleable>/{ins=0}
         ins && /<attr [^>]*\/>/ {match($0,/name="[^"]*"/); n=substr($0,RSTART,RLENGTH); if (n in seen) next; seen[n]=1}
         {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
}

unzip_to() {  # $1 = zip/jar/aar, $2 = dir; unzip if installed (fast), else the JDK's jar tool
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
manifest_pkg() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

process_aar() {  # $1 = .aar in the local repo, $2 = where its classes go (target/classes or target/test-classes)
  name=$(basename "$1" .aar); d=$AARS/$name
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip_to "$1" "$d"
    [ -d "$d/res" ] && filter_res "$d/res"
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && RES_ARGS="$RES_ARGS -S $d/res"
  pkg=$(manifest_pkg "$d/AndroidManifest.xml")
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && echo "$pkg $d/R.txt" >> "$OUT/lib-rtxt.list"
  if [ ! -f "$2/META-INF/aars/$name" ]; then
    mkdir -p "$2/META-INF/aars"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$j" "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"; touch "$2/META-INF/aars/$name"
  fi
  return 0
}

mkdir -p "$GEN" "$AARS"; : > "$OUT/lib-rtxt.list"
APP_PKG=$(manifest_pkg "$BASE/src/main/AndroidManifest.xml")
RES_ARGS="-S $BASE/src/main/res"     # app first = highest priority; paths must not contain spaces
{ tr ':' '\n' < "$OUT/aars.classpath"; echo; ls "$OUT"/extra-aars/*.aar 2>/dev/null; } | grep . > "$OUT/aars.main.txt" || true
tr ':' '\n' < "$OUT/aars-test.classpath" | grep . | grep -vxF -f "$OUT/aars.main.txt" > "$OUT/aars.testonly.txt" || true
while read -r aar; do process_aar "$aar" "$CLASSES"; done < "$OUT/aars.main.txt"
while read -r aar; do process_aar "$aar" "$OUT/test-classes"; done < "$OUT/aars.testonly.txt"

rm -f "$OUT/resources.ap_"
if ! aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" $RES_ARGS \
    --extra-packages app -F "$OUT/resources.ap_" -J "$GEN" --output-text-symbols "$OUT" > "$OUT/aapt.log" 2>&1; then
  grep -v 'has no default translation' "$OUT/aapt.log" >&2; exit 1
fi
# library R classes (like AGP): only the symbols in each AAR's R.txt, with the final ids from target/R.txt
for pkg in $(cut -d' ' -f1 "$OUT/lib-rtxt.list" | sort -u); do
  dir=$GEN/$(echo "$pkg" | tr . /); mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR==NR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[$2" "$3]=v; next }
    { k=$2" "$3; if ((k in done) || !(k in val)) next; done[k]=1
      if (!($2 in nt)) { types[++ntypes]=$2; nt[$2]=0 }
      line[$2, ++nt[$2]] = "    public static final " $1 " " $3 " = " val[k] ";" }
    END { print "package " pkg ";"; print "public final class R {"
          for (i=1;i<=ntypes;i++) { t=types[i]; print "  public static final class " t " {"
            for (j=1;j<=nt[t];j++) print line[t,j]; print "  }" }
          print "}" }' "$OUT/R.txt" $(awk -v p="$pkg" '$1==p {print $2}' "$OUT/lib-rtxt.list") > "$dir/R.java"
done
